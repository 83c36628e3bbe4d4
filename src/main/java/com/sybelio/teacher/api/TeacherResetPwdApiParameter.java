/*
 * Builds the teacher password-reset request. The user code and new password go through
 * NativeUtil.encrypt, the verification code is sent as given, and user_type is fixed at "1". Only
 * is_no_need_sig is added; unlike the login and mobile-change parameters, there is no encrypt=true
 * entry.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * 老师重置密码
 * 
 *
 */
public class TeacherResetPwdApiParameter implements ApiParameter {

	private String userCode;
	private String userType;
	private String verifyCode;
	private String password;

	public TeacherResetPwdApiParameter(String userCode, String verifyCode, String password) {
		super();
		this.userCode = userCode;
		this.userType = "1";
		this.verifyCode = verifyCode;
		this.password = password;
	}

	@Override
	public ApiParamMap buildParameter() {
		// 请求参数
		// user_code 用户编号
		// user_type 用户类型，1为老师
		// verify_code 验证码
		// passwd 密码

		ApiParamMap parameter = new ApiParamMap();
		parameter.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
		parameter.put("user_type", new ApiParamMap.ParamData(userType, true));
		parameter.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
		parameter.put("passwd", new ApiParamMap.ParamData(NativeUtil.encrypt(password), true));
		parameter.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
		return parameter;
	}
}
