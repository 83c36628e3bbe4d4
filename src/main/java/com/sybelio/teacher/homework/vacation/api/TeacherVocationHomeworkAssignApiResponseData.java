/*
 * Turns the raw response text from assigning vacation homework into a response object. The object
 * holds a parsed JuniorTeacherVacationAssignResultInfo and an error code, filled in by the static
 * parseRawData.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorTeacherVacationAssignResultInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkAssignApiResponseData extends YQZYApiResponseData {

	private JuniorTeacherVacationAssignResultInfo mResult;

	public static TeacherVocationHomeworkAssignApiResponseData parseRawData(String response_data) {
		// This returns null, not an object with an error code, when Utils.isStrValid rejects the
		// text.
		if (!Utils.isStrValid(response_data)) {
			return null;
		}
		TeacherVocationHomeworkAssignApiResponseData apiResponseData = new TeacherVocationHomeworkAssignApiResponseData();
		try {
			JuniorTeacherVacationAssignResultInfo pontev2HomeworkInfo = GsonUtils.getGsson().fromJson(response_data, JuniorTeacherVacationAssignResultInfo.class);
			apiResponseData.setmResult(pontev2HomeworkInfo);
			apiResponseData.setErrorCode(0);
		} catch (Exception e) {
			// If parsing throws any exception, the code is 2002 and mResult stays null. On success
			// the code is 0.
			apiResponseData.setErrorCode(2002);
		}
		return apiResponseData;
	}

	public JuniorTeacherVacationAssignResultInfo getmResult() {
		return mResult;
	}

	public void setmResult(JuniorTeacherVacationAssignResultInfo mResult) {
		this.mResult = mResult;
	}
}
