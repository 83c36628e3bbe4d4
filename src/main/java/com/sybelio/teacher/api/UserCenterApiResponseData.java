/*
 * Maps the raw user center reply onto a UserCenterResult and keeps it only when its result field
 * equals "success".
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.UserCenterResult;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class UserCenterApiResponseData extends YQZYApiResponseData {

	private UserCenterResult userCenterResult;

	/**
	 * Returns null for input that Utils.isStrValid rejects, so callers check for null before
	 * reading the error code.
	 */
	public static UserCenterApiResponseData parseRawData(String rawData){
		if (!Utils.isStrValid(rawData)){
			return null;
		}
		UserCenterApiResponseData responseData = new UserCenterApiResponseData();
		try{
			Gson gson = GsonUtils.getGsson();
			UserCenterResult userCenterResult = gson.fromJson(rawData, UserCenterResult.class);

			// Any other result leaves userCenterResult null with code 2002. If Gson returned null,
			// the getResult call throws, and the catch also yields 2002.
			if (Utils.isStringEquals("success", userCenterResult.getResult())) {
				responseData.setUserCenterResult(userCenterResult);
				responseData.setErrorCode(0);
			} else {
				responseData.setErrorCode(2002);
			}
		}catch (Exception e){
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public UserCenterResult getUserCenterResult() {
		return userCenterResult;
	}

	public void setUserCenterResult(UserCenterResult userCenterResult) {
		this.userCenterResult = userCenterResult;
	}

}
