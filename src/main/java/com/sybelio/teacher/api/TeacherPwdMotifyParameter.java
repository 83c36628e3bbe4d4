/*
 * Builds the parameters for changing a teacher's password with a verification code: user code,
 * code, fixed user_type "1" and the new password. Unlike TeacherResetPwdApiParameter, nothing is
 * encrypted and no flag entries are added.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherPwdMotifyParameter implements ApiParameter {

	private String userCode;

	private String verifyCode;

	private String passwd;

	public TeacherPwdMotifyParameter(String userCode, String verifyCode, String passwd) {
		super();
		this.userCode = userCode;
		this.verifyCode = verifyCode;
		this.passwd = passwd;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("user_code", new ApiParamMap.ParamData(userCode, true));
		parameter.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
		parameter.put("user_type", new ApiParamMap.ParamData("1", true));
		parameter.put("passwd", new ApiParamMap.ParamData(passwd, true));
		return parameter;
	}

}
