/*
 * Parser for the history task request. It reads the top-level "result" field and delegates to
 * TeacherO2OHistoryTaskApiResponseData.parseRawData only when that field is "success". Any other
 * result yields an empty response, and JSON that cannot be parsed makes it return null.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.network.api.ApiDataParser;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherO2OHistoryTaskDataParse<R extends TeacherO2OHistoryTaskApiResponseData> implements ApiDataParser<R> {
	private static final String SUCCESS_RESULT = "success";

	@Override
	public final R parse(String rawData) {

		JSONObject jsonObject = null;
		String result_code = null;

		try {
			jsonObject = new JSONObject(rawData);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return null;
		}

		// optString yields an empty string when "result" is absent, so that case takes the
		// non-success branch.
		result_code = jsonObject
				.optString(CommonResponse.RES_RESULT_CODE.mText);

		TeacherO2OHistoryTaskApiResponseData response = new TeacherO2OHistoryTaskApiResponseData();
		if (result_code.equals(SUCCESS_RESULT)) {
			// Whatever parseRawData returns, including null, is cast and returned as is.
			response = TeacherO2OHistoryTaskApiResponseData
					.parseRawData(rawData);
		} else {
			try {
				Integer.valueOf(result_code);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			// For a non-success result the response carries no entity or message, only error code
			// 0.
			response.setErrorCode(0);
		}
		return (R) response;
	}

	enum CommonResponse {
		RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE(
				"message");

		public String mText;

		CommonResponse(String mText) {
			this.mText = mText;
		}
	}
}
