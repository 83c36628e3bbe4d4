/*
 * Builds the parameters for changing a teacher's mobile number. The new number goes through
 * NativeUtil.encrypt, the verification code is sent unencrypted, and the encrypt and
 * is_no_need_sig flag entries are added.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

public class TeacherMobileMotifyParameter implements ApiParameter {

	private String mobile;

	private String verifyCode;

	public TeacherMobileMotifyParameter(String mobile, String verifyCode) {
		super();
		this.mobile = mobile;
		this.verifyCode = verifyCode;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap parameter = new ApiParamMap();
		parameter.put("user_mobile", new ApiParamMap.ParamData(NativeUtil.encrypt(mobile), true));
		parameter.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
		parameter.put("encrypt", new ApiParamMap.ParamData("true", true));
		parameter.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
		return parameter;
	}

}
