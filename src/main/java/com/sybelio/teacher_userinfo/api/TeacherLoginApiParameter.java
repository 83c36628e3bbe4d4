/*
 * Builds login parameters from a user code and a password. Both are passed through
 * NativeUtil.encrypt, while the user type is sent as is. The encrypt=true and
 * is_no_need_sig=encrypt flags are always added.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * teacher登录
 */

public class TeacherLoginApiParameter implements ApiParameter {

    private String userCode;
    private String password;
    private String userType;

    public TeacherLoginApiParameter(String userCode, String password) {
        this.userCode = userCode;
        this.password = password;
        // The user type is fixed for every instance, because no constructor takes a user type.
        this.userType = "1";
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();

        paramMap.put("passwd", new ApiParamMap.ParamData(NativeUtil.encrypt(password),true));
        paramMap.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode),true));
        paramMap.put("user_type", new ApiParamMap.ParamData(userType, true));
        paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
        paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return paramMap;
    }
}
