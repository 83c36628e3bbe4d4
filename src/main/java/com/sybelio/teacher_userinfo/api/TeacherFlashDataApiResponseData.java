/*
 * Parses the flash data reply into two values: a TeacherFlashInfo that Gson reads from the imgInfo
 * member, and a showAllianceAd flag. When parsing succeeds, it also stores the raw imgInfo text in
 * shared preferences under flash_link_info.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.TeacherFlashInfo;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherFlashDataApiResponseData extends YQZYApiResponseData{

	private TeacherFlashInfo imgInfo;
	private boolean showAllianceAd=false;
	public static TeacherFlashDataApiResponseData parseRawData(String data) {
		// Invalid input returns null rather than an object with an error code.
		if (!Utils.isStrValid(data))
			return null;
		
		TeacherFlashDataApiResponseData responseData=new TeacherFlashDataApiResponseData();
		
		JSONObject json = null;
		try {
			json = new JSONObject(data);
			// imgInfo is taken out as text and passed to Gson, so its nested structure is parsed
			// separately from the outer JSON.
			TeacherFlashInfo imgInfo=GsonUtils.getGsson().fromJson(json.optString("imgInfo")
					, TeacherFlashInfo.class);
			
			// optBoolean gives false when the member is missing.
			boolean showAllianceAd=json.optBoolean("showAllianceAd");
			
			responseData.setImgInfo(imgInfo);
			responseData.setShowAllianceAd(showAllianceAd);
			responseData.setErrorCode(0);
			
			// Runs only after the fields are set, so an earlier JSONException skips it and leaves
			// any previously saved value in place.
			SharedPreferencesManager.putString("shared_preferences_set", "flash_link_info", json.optString("imgInfo"));
			
		} catch (JSONException e) {
			e.printStackTrace();
			// Only JSONException is caught here. An exception thrown by Gson is not caught and
			// propagates out of this method.
			responseData.setErrorCode(2002);
		}
		return responseData;
		
	}
	
	

	public TeacherFlashInfo getImgInfo() {
		return imgInfo;
	}

	public boolean isShowAllianceAd() {
		return showAllianceAd;
	}
	
	public void setImgInfo(TeacherFlashInfo imgInfo) {
		this.imgInfo = imgInfo;
	}

	public void setShowAllianceAd(boolean showAllianceAd) {
		this.showAllianceAd = showAllianceAd;
	}

}
