/*
 * Builds the teacher login parameters. The password and user code go through NativeUtil.encrypt,
 * and user_type is fixed at "1". Two flag entries go with every login request: encrypt=true and
 * is_no_need_sig=encrypt.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * 老师登陆
 */

public class TeacherLoginApiParameter implements ApiParameter {

	private final String password;
	private final String userType;
	private final String userCode;

	public TeacherLoginApiParameter(String userCode, String password) {
		super();
		this.userCode = userCode;
		this.password = password;
		// Always "1", which the sibling parameter classes' comments describe as the teacher user
		// type.
		this.userType = "1";
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();

		// Encryption runs on each buildParameter call, not in the constructor, so the fields hold
		// the values as passed in.
		parameter.put("passwd", new ApiParamMap.ParamData(NativeUtil.encrypt(password), true));
		parameter.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
		parameter.put("user_type", new ApiParamMap.ParamData(userType, true));
		parameter.put("encrypt", new ApiParamMap.ParamData("true", true));
		parameter.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
		return parameter;
	}
}
