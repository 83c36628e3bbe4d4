/*
 * Builds the parameters for checking a forgot-password verification code. The mobile number is
 * passed through NativeUtil.encrypt while the code is sent as given, together with two fixed flag
 * entries.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * 忘记密码 校验验证码
 */
public class TeacherForgetPasswordCheckCodeApiParameter implements ApiParameter {

    private String verifyCode;
    private String userMobile;

    /**
     * Takes the mobile number first and the code second.
     */
    public TeacherForgetPasswordCheckCodeApiParameter(String mobile, String code) {

        verifyCode = code;
        userMobile=mobile;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        // Encryption runs on every buildParameter call, not once in the constructor.
        paramMap.put("user_mobile", new ApiParamMap.ParamData(NativeUtil.encrypt(userMobile), true));
        paramMap.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
        // These two fixed values are sent with every request and do not depend on the inputs.
        paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
        paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return paramMap;
    }
}
