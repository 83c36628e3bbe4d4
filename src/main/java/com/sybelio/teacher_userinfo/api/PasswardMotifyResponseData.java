/*
 * Parses a password-change reply, keeping only its session_key and reporting success or failure
 * through the inherited error code.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class PasswardMotifyResponseData extends YQZYApiResponseData {

	private String sessionKey;
	
	public static PasswardMotifyResponseData parseRawData(String data) {
		// Input that fails Utils.isStrValid gives null rather than an object with an error code,
		// so callers must check for both outcomes.
		if (!Utils.isStrValid(data))
			return null;
		

		PasswardMotifyResponseData loginResponse = new PasswardMotifyResponseData();
		JSONObject json = null;
		
		try {
			json = new JSONObject(data);
			// optString gives an empty string when session_key is missing, so valid JSON without
			// that member still reports code 0.
			String sessionKey=json.optString("session_key");
			loginResponse.setSessionKey(sessionKey);
			loginResponse.setErrorCode(0);
		} catch (Exception e) {
			// Malformed JSON still returns an object, with code 2002 and a null session key.
			loginResponse.setErrorCode(2002);
			e.printStackTrace();
		}
		return loginResponse;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	

}
