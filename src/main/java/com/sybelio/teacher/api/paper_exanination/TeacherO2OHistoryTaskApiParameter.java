/*
 * Builds the signed common parameters for the history task request. The signature covers only
 * app_key and session_key. Their sorted key=value pairs are joined by & and MD5-hashed into sig.
 * The sys, ver, channel and uuid fields are added after hashing, so they are outside the
 * signature.
 */
package com.sybelio.teacher.api.paper_exanination;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeacherO2OHistoryTaskApiParameter implements ApiParameter{
	
	/**
	 * Package-private, so only code in this package can create it.
	 */
	TeacherO2OHistoryTaskApiParameter() {
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap paramMap = new ApiParamMap();
		String sig = "";
		String sessionKey = SharedPreferencesManager.getString(
				"shared_preferences_set",
				"login_session_key", "");

		paramMap.put("app_key", new ApiParamMap.ParamData(
		        BaseAppInfoConfig.getAppKey(), false));
		paramMap.put("session_key", new ApiParamMap.ParamData(sessionKey,
				false));

		// Sorting makes the signed string independent of map iteration order. With these two keys
		// it is always app_key=<key>&session_key=<session>.
		List<String> sortKey = new ArrayList<String>(paramMap.keySet());
		Collections.sort(sortKey);
		for (String key : sortKey) {
			sig = sig + key + "="
					+ paramMap.get(key).value + "&";
		}

		// 如果有参数，去掉末尾的&符号
		if (!Utils.isStringEmpty(sig)) {
			sig = sig.substring(0, sig.length() - 1);
		}
		// The trailing & was stripped just above, so the hash covers exactly the joined pairs.
		sig = NativeUtil.md5(sig);

		paramMap.put("sig", new ApiParamMap.ParamData(sig, false));
		String secKey = sig + "___________" + sessionKey;

		// Parameters put from here on are sent but not included in sig.
		paramMap.put("sys", new ApiParamMap.ParamData("android", false));
		paramMap.put(
				"ver",
				new ApiParamMap.ParamData(Utils
						.getVersionName(ContextProvider.getApplicationContext()),
						false));

		String umengChannel = Utils.getMetaData(
				ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
		// A missing or empty channel meta-data value falls back to the fixed default channel.
		if (Utils.isStringEmpty(umengChannel)) {
			umengChannel = "100101";
		}
		paramMap.put("channel", new ApiParamMap.ParamData(umengChannel, false));

		String uuid = "";
		// The device id is sent as uuid without any check on its value.
		uuid = DeviceInfoManager.getDeviceInfo().getDeviceId();

		paramMap.put("uuid", new ApiParamMap.ParamData(uuid, false));

		return paramMap;
	}

}
