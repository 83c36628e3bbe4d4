/*
 * Groups student scores into twenty 5-point buckets for a bar chart and into four grade bands.
 * parse resets all state and then fills both. The chart getters scale every bar against
 * getTopValue, which rounds the largest bucket up to the next multiple of ten. parse must run
 * before counts or models are read; a null list leaves everything empty.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.PaperStudentScoreProfileBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ScoreDistributionModel {

	private int                                totalCount    = 0;
	/**
	 * Holds exactly 20 lists after reset; index i covers scores 5i to 5i+4, and the last list also
	 * takes scores of 100 and above.
	 */
	private List<List<PaperStudentScoreProfileBean>> columnBuckets = new ArrayList<>(20);
	private int                                maxBucketSize = 0;

	private List<PaperStudentScoreProfileBean> failList      = null;
	private List<PaperStudentScoreProfileBean> passList      = null;
	private List<PaperStudentScoreProfileBean> wellList      = null;
	private List<PaperStudentScoreProfileBean> excellentList = null;

	public ScoreDistributionModel() {
		failList = new ArrayList<>();
		passList = new ArrayList<>();
		wellList = new ArrayList<>();
		excellentList = new ArrayList<>();

		reset();
	}

	private void reset() {
		totalCount = 0;
		maxBucketSize = 0;

		columnBuckets.clear();
		for (int i = 0; i < 20; i++) {
			List<PaperStudentScoreProfileBean> bucketList = new ArrayList<>();
			columnBuckets.add(bucketList);
		}

		failList.clear();
		passList.clear();
		wellList.clear();
		excellentList.clear();
	}

	/**
	 * 这里是 20个列的 列表
	 */
	public List<ColumnarView.ColumnarModel> getColumnarModelList() {
		List<ColumnarView.ColumnarModel> result = new ArrayList<>();
		for (int i = 0; i < columnBuckets.size(); ++i) {
			int color;
			List<PaperStudentScoreProfileBean> bucket = columnBuckets.get(i);
			if ((i < 12)) {
				color = 0xffff8999; //12
			} else if ((i >= 12) && (i < 15)) {
				color = 0xffffc37d; //15
			} else if ((i >= 15) && (i < 18)) {
				color = 0xff78c7fa;
			} else {
				color = 0xff7fe1c0; //20
			}
			// Bar height as a fraction of the top value; for example, 7 students with a largest
			// bucket of 13 give a top of 20 and 0.35.
			float percent = (float) bucket.size() / (float) getTopValue();
			result.add(new ColumnarView.ColumnarModel(percent, color, ""));
		}
		return result;
	}

	public int getExcellentCount() {
		return excellentList.size();
	}

	public int getFailCount() {
		return failList.size();
	}

	public List<ColumnarView.LineModel> getLineModelList() {
		List lineList = new LinkedList<ColumnarView.LineModel>();
		// Five grid lines, each 0.2 of the height, labelled in steps of a fifth of the top value;
		// a top of 20 gives 4, 8, 12, 16, 20.
		int avg_percent = getTopValue() / 5;
		for (int i = 0; i < 5; i += 1) {
			lineList.add(new ColumnarView.LineModel(0.2f, "" + avg_percent * (i + 1)));
		}
		return lineList;
	}

	public int getPassCount() {
		return passList.size();
	}

	public int getTopValue() {
		// Integer division rounds down before ten is added, so 0 gives 10, 13 gives 20 and exactly
		// 20 gives 30; the result is at least 10, so the percentages never divide by zero.
		return maxBucketSize / 10 * 10 + 10;
	}

	public int getWellCount() {
		return wellList.size();
	}

	/**
	 * 数据组织:
	 * 20个共 100分,每个分桶 为5分
	 * 不及格 60分以下  小于12桶
	 * 及格 60-75分 大于等于12桶,小于15桶
	 * 良好 75-90分 大于等于15桶,小于18桶
	 * 优秀 90-100分 大于等于18桶
	 */
	public void parse(List<PaperStudentScoreProfileBean> paperList) {
		reset();
		if(paperList==null){
			return;
		}
		totalCount = paperList.size();
		for (PaperStudentScoreProfileBean paper : paperList) {
			// Integer division by 5: a score of 59 lands in slot 11 (fail), 60 in slot 12 (pass),
			// and 100 in slot 20, which goes into the last bucket.
			int slot_id = paper.getScore() / 5;
			if (slot_id >= 20) {
				columnBuckets.get(19).add(paper);
			} else {
				columnBuckets.get(slot_id).add(paper);
			}

			if (slot_id < 12) {
				/**
				 * 不及格 60分以下  小于12桶
				 */
				failList.add(paper);
			} else if (slot_id >= 12 && slot_id < 15) {
				passList.add(paper);
			} else if (slot_id >= 15 && slot_id < 18) {
				wellList.add(paper);
			} else {
				// Slot 18 and above counts as excellent, including scores of 100 or more.
				excellentList.add(paper);
			}
		}
		// The tallest bucket is found after all scores are placed, and it feeds getTopValue.
		for (List<PaperStudentScoreProfileBean> bucket : columnBuckets) {
			maxBucketSize = Math.max(maxBucketSize, bucket.size());
		}
	}
}
