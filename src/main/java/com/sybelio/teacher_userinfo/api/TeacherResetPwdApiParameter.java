/*
 * Builds parameters for resetting a password. The user code and new password are both encrypted,
 * while the user type and verify code are sent as given. The encrypt flags are added as well.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * 重置密码
 */

public class TeacherResetPwdApiParameter implements ApiParameter {

    private String userCode;

    private String userType;

    private String verifyCode;

    private String password;

    public TeacherResetPwdApiParameter(String userCode, String verifyCode, String password) {
        this.userCode = userCode;
        // The user type is fixed to "1", and no constructor argument can change it.
        this.userType = "1";
        this.verifyCode = verifyCode;
        this.password = password;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
        paramMap.put("user_type", new ApiParamMap.ParamData(userType, true));
        paramMap.put("verify_code", new ApiParamMap.ParamData(verifyCode, true));
        // The new password is sent under the key passwd, the same key the login parameters use.
        paramMap.put("passwd", new ApiParamMap.ParamData(NativeUtil.encrypt(password), true));
        paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
        paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return paramMap;
    }
}
