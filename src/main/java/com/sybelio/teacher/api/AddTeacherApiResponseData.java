/*
 * Turns a server reply into a response holding its message field, with error code 0 when the text
 * parses as a JSON object and 2002 when parsing throws.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class AddTeacherApiResponseData extends YQZYApiResponseData {

	private String message;

	public static AddTeacherApiResponseData parseRawData(final String data) {
		// Returns null rather than a response when Utils.isStrValid rejects the text.
		if (!Utils.isStrValid(data)) {
			return null;
		}

		AddTeacherApiResponseData responseData = new AddTeacherApiResponseData();

		try {
			JSONObject json = new JSONObject(data);

			// optString gives an empty string when "message" is absent, so a reply without it
			// still counts as success.
			String message = json.optString("message");
			responseData.setMessage(message);
			responseData.setErrorCode(0);

		} catch (Exception e) {
			e.printStackTrace();

			// 解析失败时给UI返回解析服务器数据失败错误码
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
