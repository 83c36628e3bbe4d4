/*
 * Packages a phone number and an SMS verification code for the forgot-password check under
 * "user_mobile" and "verify_code". The constructor arguments replace the empty-string defaults,
 * including when an argument is null.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 忘记密码校验手机验证码参数
 *
 */
public class TeacherForgetPasswordCheckCodeApiParameter implements ApiParameter {
	
	private String userMobile = "";//用户的手机号
	private String verifyCode = "";//验证码
	public TeacherForgetPasswordCheckCodeApiParameter(String mobile , String verifyCode ) {
		this.verifyCode = verifyCode;
		this.userMobile = mobile ;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap params = new ApiParamMap();
		params.put("user_mobile", new ApiParamMap.ParamData(userMobile, true));
		params.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
		return params;
	}

}
