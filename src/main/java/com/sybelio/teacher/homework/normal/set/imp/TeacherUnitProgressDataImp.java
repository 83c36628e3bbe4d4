/*
 * Supplies a unit progress bar with nested counts: the first progress includes the second, and the
 * max adds the remaining count on top of both.
 */
package com.sybelio.teacher.homework.normal.set.imp;

import com.sybelio.teacher.view.TeacherUnitProgress;

public class TeacherUnitProgressDataImp implements TeacherUnitProgress.ProgressDataInterface {

	private int secondValue = 0;

	private int firstValue = 0;

	private int maxValue = 0;

	public TeacherUnitProgressDataImp(int selectUnitSideNum, int allSelectUnitNum, int allUnitNum) {
		this.secondValue = selectUnitSideNum;
		this.firstValue = allSelectUnitNum;
		this.maxValue = allUnitNum;
	}

	@Override
	public int getFirstProgress() {
		// For constructor arguments (2, 3, 5), second progress is 2, first progress is 5 and max
		// is 10.
		return (firstValue + secondValue);
	}

	@Override
	public String getFirstProgressText() {
		// A zero count gives an empty label, so no "0" is drawn.
		if (this.firstValue == 0) {
			return "";
		}
		return firstValue + "";
	}

	@Override
	public int getMax() {
		return (maxValue + firstValue + secondValue);
	}

	@Override
	public String getMaxText() {
		if (this.maxValue == 0) {
			return "";
		}
		return maxValue + "";
	}

	@Override
	public int getSecondProgress() {
		return secondValue;
	}

	@Override
	public String getSecondProgressText() {
		if (this.secondValue == 0) {
			return "";
		}
		return secondValue + "";
	}

}
