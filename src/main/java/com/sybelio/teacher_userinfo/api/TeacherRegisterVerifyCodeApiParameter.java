/*
 * Builds parameters for checking a registration code. The mobile number is encrypted, and the code
 * is sent as given together with the encrypt flags.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * Teacher验证注册验证码
 * */
public class TeacherRegisterVerifyCodeApiParameter implements ApiParameter {
    private String userMobile;
    private String verifyCode;

    /**
     * The second argument, named userCode here, is stored as verifyCode and sent under the key
     * verify_code.
     */
    public TeacherRegisterVerifyCodeApiParameter(String userMobile,String userCode) {
        this.userMobile = userMobile;
        this.verifyCode = userCode;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("user_mobile", new ApiParamMap.ParamData(NativeUtil.encrypt(userMobile),true));
        paramMap.put("verify_code", new ApiParamMap.ParamData(verifyCode,true));
        paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
        paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return paramMap;
    }
}
