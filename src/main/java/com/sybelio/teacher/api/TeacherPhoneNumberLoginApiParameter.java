/*
 * Builds the phone-number login request from the mobile number and code. Both are sent
 * unencrypted, and no encrypt flags are added.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 老师手机号码登陆
 */

public class TeacherPhoneNumberLoginApiParameter implements ApiParameter {

	private String mobile;

	private String code;

	public TeacherPhoneNumberLoginApiParameter(String mobile, String code) {
		super();
		this.mobile = mobile;
		this.code = code;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("mobile", new ApiParamMap.ParamData(mobile, true));
		parameter.put("code", new ApiParamMap.ParamData(code, true));
		return parameter;
	}
}
