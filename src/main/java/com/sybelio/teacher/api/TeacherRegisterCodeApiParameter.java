/*
 * Builds the registration verification-code request. The user type is fixed at "1", and the device
 * ID is captured once in the constructor, so an existing instance does not pick up later changes
 * in device info.
 */
package com.sybelio.teacher.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherRegisterCodeApiParameter implements ApiParameter {

	private String userType;
	private String userCode;
	private String imei;

	public TeacherRegisterCodeApiParameter(String userCode) {
		super();
		imei = DeviceInfoManager.getDeviceInfo().getDeviceId();
		this.userCode = userCode;
		this.userType = "1";
	}

	@Override
	public ApiParamMap buildParameter() {
		// 请求参数
		// user_code 用户编号
		// user_type 用户类型，1为老师
		// imei 设备标识

		ApiParamMap parameter = new ApiParamMap();
		parameter.put("user_code", new ApiParamMap.ParamData(userCode, true));
		parameter.put("user_type", new ApiParamMap.ParamData(userType, true));
		parameter.put("imei", new ApiParamMap.ParamData(imei, true));
		return parameter;
	}
}
