/*
 * Builds the registration verification-code request from user_type "1", the user code and the
 * device ID. Unlike TeacherRegisterCodeApiParameter, the device ID is read on each buildParameter
 * call rather than once at construction.
 */
package com.sybelio.teacher.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 注册验证码
 * 
 */
public class TeacherPNLGetRegisterCodeApiParameter implements ApiParameter {

	private String userCode;

	public TeacherPNLGetRegisterCodeApiParameter(String userCode) {
		super();
	
		this.userCode = userCode;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
	
		parameter.put("user_type", new ApiParamMap.ParamData("1", true));

		parameter.put("user_code", new ApiParamMap.ParamData(userCode, true));
		parameter.put("imei", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
		return parameter;
	}
}
