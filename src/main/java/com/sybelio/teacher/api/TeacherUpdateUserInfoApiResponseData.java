/*
 * Maps the whole raw reply of a user info update onto a TeacherUserUpdateResultInfo with Gson and
 * stores it with an error code.
 */
package com.sybelio.teacher.api;

import com.google.gson.Gson;
import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherUserUpdateResultInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class TeacherUpdateUserInfoApiResponseData extends YQZYApiResponseData {

	private TeacherUserUpdateResultInfo info;


	public static TeacherUpdateUserInfoApiResponseData parseRawData(String rawData){
		if (!Utils.isStrValid(rawData)){
			return null;
		}
		TeacherUpdateUserInfoApiResponseData responseData=new TeacherUpdateUserInfoApiResponseData();
		try{
			Gson gson = GsonUtils.getGsson();
			// Any exception while mapping gives code 2002 and stores no info. Otherwise the code
			// is 0, even when Gson returns null.
			TeacherUserUpdateResultInfo info=gson.fromJson(rawData,TeacherUserUpdateResultInfo.class);
			responseData.setmInfo(info);
			responseData.setErrorCode(0);
		}catch (Exception e){
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public TeacherUserUpdateResultInfo getmInfo() {
		return info;
	}

	public void setmInfo(TeacherUserUpdateResultInfo info) {
		this.info = info;
	}
}
