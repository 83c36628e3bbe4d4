/*
 * parseRawData reads the result member of the reply object into the response and sets error code
 * 0. If the text is not a JSON object, it sets 2002 instead.
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 智慧班级兑换积分
 */
public class TeacherSmartClazzIntegralExchangeApiResponseData extends YQZYApiResponseData {

	private static final YrLogger logger = new YrLogger(TeacherSmartClazzDetailApiResponse.class.getSimpleName());

	private String result;

	public static TeacherSmartClazzIntegralExchangeApiResponseData parseRawData(String rawData) {
		logger.i(rawData);
		// Null text, or any text Utils.isStrValid rejects, returns null instead of a response.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherSmartClazzIntegralExchangeApiResponseData apiResponse = new TeacherSmartClazzIntegralExchangeApiResponseData();
		try {
			JSONObject obj = new JSONObject(rawData);

			// optString gives an empty string when result is missing, so a reply without it still
			// gets error code 0.
			apiResponse.setResult(obj.optString("result"));

			apiResponse.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			apiResponse.setErrorCode(2002);
		}
		return apiResponse;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
