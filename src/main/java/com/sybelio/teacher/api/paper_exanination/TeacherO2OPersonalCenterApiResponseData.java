/*
 * Parses the personal center response: the full raw JSON becomes a
 * TeacherO2OSimplePersonalCenterEntity. Its message and the raw string are copied onto the
 * returned object with error code 0. An exception from Gson or from reading the message gives
 * error code 2002.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.main.o2o.TeacherO2OSimplePersonalCenterEntity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherO2OPersonalCenterApiResponseData extends YQZYApiResponseData{
	
	private TeacherO2OSimplePersonalCenterEntity personalCenterEntity;
	private String message;

	/**
	 * Returns null for input Utils.isStrValid rejects, so callers must check for null before
	 * reading the error code.
	 */
	public static TeacherO2OPersonalCenterApiResponseData parseRawData(
			String rawData) {
		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		TeacherO2OPersonalCenterApiResponseData data = new TeacherO2OPersonalCenterApiResponseData();
		try {
			
			TeacherO2OSimplePersonalCenterEntity personalCenterEntity = GsonUtils.getGsson().fromJson(rawData, TeacherO2OSimplePersonalCenterEntity.class);
			// A null result from Gson makes getMessage throw a NullPointerException, which the
			// catch turns into error code 2002.
			String msg = personalCenterEntity.getMessage();
			
			// The inherited setRawData keeps the raw string alongside the parsed entity and
			// message.
			data.setRawData(rawData);
			data.setMessage(msg);
			data.setData(personalCenterEntity);
			data.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);

		}
		return data;
	}

	public TeacherO2OSimplePersonalCenterEntity getData() {
		return personalCenterEntity;
	}

	public String getMessage() {
		return message;
	}

	public void setData(TeacherO2OSimplePersonalCenterEntity personalCenterEntity) {
		this.personalCenterEntity = personalCenterEntity;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
