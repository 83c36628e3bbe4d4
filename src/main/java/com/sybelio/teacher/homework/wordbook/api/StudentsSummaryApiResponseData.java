/*
 * Parses the class student summary reply into a StudentPlanSummaryBean, checking its public result
 * field before keeping it.
 */
package com.sybelio.teacher.homework.wordbook.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.wordbook.bean.StudentPlanSummaryBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class StudentsSummaryApiResponseData extends YQZYApiResponseData {

	private StudentPlanSummaryBean studentPlanSummaryBean;

	/**
	 * A reply whose result is "success" gives code 0 and a stored bean; any other result, a null
	 * bean, or an exception while parsing gives 2002 and leaves the bean null, and text rejected
	 * by Utils.isStrValid returns null instead of an object.
	 */
	public static StudentsSummaryApiResponseData parseRawData(String rawData) {
		if (!Utils.isStrValid(rawData))
			return null;
		StudentsSummaryApiResponseData apiData = new StudentsSummaryApiResponseData();
		try {
			StudentPlanSummaryBean infoBean = GsonUtils.getGsson().fromJson(rawData, 
					StudentPlanSummaryBean.class);
			if (infoBean == null) {
				// 2002: data format error
				apiData.setErrorCode(2002);
			} else if (Utils.isStringEquals(infoBean.result, "success")) {
				apiData.setStudentPlanSummaryBean(infoBean);
				apiData.setErrorCode(0);
			} else {
				apiData.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			apiData.setErrorCode(2002);
		}
		return apiData;
	}

	public StudentPlanSummaryBean getStudentPlanSummaryBean() {
		return studentPlanSummaryBean;
	}

	public void setStudentPlanSummaryBean(StudentPlanSummaryBean studentPlanSummaryBean) {
		this.studentPlanSummaryBean = studentPlanSummaryBean;
	}
	
}
