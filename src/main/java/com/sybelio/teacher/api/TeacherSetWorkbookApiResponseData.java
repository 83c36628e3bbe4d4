/*
 * Turns a raw server reply into a response holding one TeacherSetWorkbook. parseRawData maps the
 * whole text with Gson, stores the result through setTeacherInfo, and sets error code 0. If
 * parsing throws, it sets error code 2002 instead.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherSetWorkbook;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherSetWorkbookApiResponseData extends YQZYApiResponseData {

	private static final YrLogger logger = new YrLogger(TeacherSetWorkbookApiResponseData.class.getSimpleName());

	private TeacherSetWorkbook workbook;
	
	/**
	 * When Utils.isStrValid rejects rawData, no response is built and null is returned. A null
	 * Gson result still gives error code 0, with no workbook set.
	 */
	public static TeacherSetWorkbookApiResponseData parseRawData(String rawData) {
		logger.e(rawData);
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSetWorkbookApiResponseData apiResponse = new TeacherSetWorkbookApiResponseData();
		try {
			TeacherSetWorkbook workbook = GsonUtils.getGsson().fromJson(rawData, TeacherSetWorkbook.class);
			if(workbook != null) {
				apiResponse.setTeacherInfo(workbook);
			}
			apiResponse.setErrorCode(0);
		
		} catch (Exception e) {
			e.printStackTrace();
			apiResponse.setErrorCode(2002);
		}
		return apiResponse;
	}

	public TeacherSetWorkbook getTeacherInfo() {
		return workbook;
	}

	public void setTeacherInfo(TeacherSetWorkbook workbook) {
		this.workbook = workbook;
	}
}
