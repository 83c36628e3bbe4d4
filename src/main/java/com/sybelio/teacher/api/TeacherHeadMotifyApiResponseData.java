/*
 * Keeps the avatar value from a head-change response as avatarUrl; null for input Utils.isStrValid
 * rejects, code 2002 if the text is not a JSON object.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class TeacherHeadMotifyApiResponseData extends YQZYApiResponseData{

	private String avatarUrl;
	
	public static TeacherHeadMotifyApiResponseData parseRawData(String rawData){
		if(!Utils.isStrValid(rawData)){
			return null;
		}
		
		TeacherHeadMotifyApiResponseData data = new TeacherHeadMotifyApiResponseData();
		try {
			JSONObject httpResult = new JSONObject(rawData);
			// optString yields an empty string when avatar_dat is absent, so success never implies
			// a non-empty value.
			data.setAavatarUrl(httpResult.optString("avatar_dat"));
			data.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			data.setErrorCode(2002);
		}
		
		return data;
	}

	public String getAavatarUrl() {
		return avatarUrl;
	}

	public void setAavatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
}
