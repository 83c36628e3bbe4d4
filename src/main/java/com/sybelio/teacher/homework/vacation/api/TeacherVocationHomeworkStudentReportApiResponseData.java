/*
 * Turns the raw response text for one student's vacation homework report into a response object.
 * The object holds a parsed JuniorStudentVacationHomeworkReportInfo and an error code, set by the
 * static parseRawData.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.homework.vacation.bean.JuniorStudentVacationHomeworkReportInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherVocationHomeworkStudentReportApiResponseData extends YQZYApiResponseData {

	private JuniorStudentVacationHomeworkReportInfo mReport;

	public static TeacherVocationHomeworkStudentReportApiResponseData parseRawData(String response_data) {
		// This returns null, not an error-coded object, when Utils.isStrValid rejects the text.
		if (!Utils.isStrValid(response_data)) {
			return null;
		}
		TeacherVocationHomeworkStudentReportApiResponseData apiResponseData = new TeacherVocationHomeworkStudentReportApiResponseData();
		try {
		    JuniorStudentVacationHomeworkReportInfo pontev2HomeworkReportInfo = GsonUtils.getGsson().fromJson(response_data, JuniorStudentVacationHomeworkReportInfo.class);
			apiResponseData.setmReport(pontev2HomeworkReportInfo);
			apiResponseData.setErrorCode(0);
		} catch (Exception e) {
			// If parsing throws any exception, the error code is 2002 and mReport remains null. A
			// successful parse sets the code to 0 after storing the report.
			apiResponseData.setErrorCode(2002);
		}
		return apiResponseData;
	}

	public JuniorStudentVacationHomeworkReportInfo getmReport() {
		return mReport;
	}

	public void setmReport(JuniorStudentVacationHomeworkReportInfo mReport) {
		this.mReport = mReport;
	}
}
