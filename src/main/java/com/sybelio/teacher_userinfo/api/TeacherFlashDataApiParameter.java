/*
 * Collects the values for the flash data request when the object is constructed, and returns them
 * from buildParameter as five map entries. The system version, app version and user id are all
 * read at construction time. A new object is therefore needed to pick up a login that happens
 * later.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherFlashDataApiParameter implements ApiParameter {
	private String productId="";
	private String sys="android";
	private String sysVer;
	private String userId;
	private String apkVer;

	public TeacherFlashDataApiParameter() {
		// Overwrites the empty initial value, so every instance sends this fixed product id.
		productId="310";
		sysVer=DeviceInfoManager.getDeviceInfo().getAndroidVersion();
		apkVer=Utils.getVersionName(ContextProvider.getApplicationContext());
		
		// userId is filled only when the stored login flag is true; otherwise it stays null.
		if(SharedPreferencesManager.getBoolean(
				"shared_preferences_set",
				"login_islogin", false)){
			userId=SharedPreferencesManager.getString(
					"shared_preferences_set",
					"login_user_id","");
		}
		
	}

	/**
	 * 构建api请求参数
	 */
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		
		paramMap.put("sys", new ApiParamMap.ParamData(sys, true));
		paramMap.put("sysVer", new ApiParamMap.ParamData(sysVer, true));
		// userId goes into the map even when it is null, as it is for a request made while logged
		// out.
		paramMap.put("userId", new ApiParamMap.ParamData(userId, true));
		paramMap.put("productId", new ApiParamMap.ParamData(productId, true));
		paramMap.put("apkVer", new ApiParamMap.ParamData(apkVer, true));
		
		return paramMap;
	}
}
