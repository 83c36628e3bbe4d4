/*
 * Parses a teacher's view of one student's homework report, logging the raw body first. The result
 * counts as success only when the parsed TeacherHomeworkStudentReportInfo is non-null and its
 * result field matches "success"; then the info is stored with error code 0. A missing or
 * different result, or any parse exception, gives error code 2002 with no info stored. Input
 * rejected by Utils.isStrValid returns null.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherHomeworkStudentReportInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherGetStudentHomeworkDetailApiResponseData extends YQZYApiResponseData{
	private TeacherHomeworkStudentReportInfo homeworkStudentReportInfo;

	private static final YrLogger logger = new YrLogger(
			"TeacherGetStudentHomeworkDetailApiResponseData");

	public static TeacherGetStudentHomeworkDetailApiResponseData parseRawData(
			String rawData) {
		// Logged before validation, so null or empty bodies are logged too.
		logger.i(rawData);
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherGetStudentHomeworkDetailApiResponseData data = new TeacherGetStudentHomeworkDetailApiResponseData();
		try {
			TeacherHomeworkStudentReportInfo homeworkStudentReportInfo = GsonUtils.getGsson()
					.fromJson(rawData, TeacherHomeworkStudentReportInfo.class);
			if (homeworkStudentReportInfo != null && Utils.isStringEquals(homeworkStudentReportInfo.result, "success")) {
				data.setHomeworkStudentReportInfo(homeworkStudentReportInfo);
				data.setErrorCode(0);
			}else{
				data.setErrorCode(2002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);
		}

		return data;
	}

	public TeacherHomeworkStudentReportInfo getHomeworkStudentReportInfo() {
		return homeworkStudentReportInfo;
	}

	public void setHomeworkStudentReportInfo(
			TeacherHomeworkStudentReportInfo homeworkStudentReportInfo) {
		this.homeworkStudentReportInfo = homeworkStudentReportInfo;
	}
}
