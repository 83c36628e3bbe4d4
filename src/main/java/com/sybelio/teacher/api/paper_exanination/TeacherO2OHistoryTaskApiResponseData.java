/*
 * Parses the history task response: the full raw JSON becomes a TeacherO2OHistoryTaskEntity. Its
 * message and the raw string are copied onto the returned object with error code 0. An exception
 * from Gson or from reading the message gives error code 2002 instead.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.main.o2o.TeacherO2OHistoryTaskEntity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherO2OHistoryTaskApiResponseData extends YQZYApiResponseData{
	
	private TeacherO2OHistoryTaskEntity historyTaskEntity;
	private String message;

	/**
	 * Returns null for input Utils.isStrValid rejects.
	 */
	public static TeacherO2OHistoryTaskApiResponseData parseRawData(
			String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherO2OHistoryTaskApiResponseData data = new TeacherO2OHistoryTaskApiResponseData();
		try {
			
			TeacherO2OHistoryTaskEntity teacherO2OHistoryTaskEntity = GsonUtils.getGsson().fromJson(rawData, TeacherO2OHistoryTaskEntity.class);
			// If Gson yields null, getMessage throws a NullPointerException, which the catch turns
			// into error code 2002.
			String msg = teacherO2OHistoryTaskEntity.getMessage();
			
			// setRawData is inherited from YQZYApiResponseData; it keeps the raw string alongside
			// the parsed entity.
			data.setRawData(rawData);
			data.setMessage(msg);
			data.setData(teacherO2OHistoryTaskEntity);
			data.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);

		}
		return data;
	}

	public TeacherO2OHistoryTaskEntity getData() {
		return historyTaskEntity;
	}

	public String getMessage() {
		return message;
	}

	public void setData(TeacherO2OHistoryTaskEntity historyTaskEntity) {
		this.historyTaskEntity = historyTaskEntity;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
