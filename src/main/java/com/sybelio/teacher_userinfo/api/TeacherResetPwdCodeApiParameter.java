/*
 * Builds parameters for requesting a password reset code. It sends the encrypted user code, a
 * fixed user type of "1", the device id and the encrypt flags.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * 重置密码验证码
 */

public class TeacherResetPwdCodeApiParameter implements ApiParameter {

    /**
     * The device id is captured at construction rather than at build time, as in the registration
     * code parameters.
     */
    private String imei = DeviceInfoManager.getDeviceInfo().getDeviceId();

    private String userCode;

    private String userType;

    public TeacherResetPwdCodeApiParameter(String userCode) {
        this.userCode = userCode;
        this.userType = "1";
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
        paramMap.put("user_type", new ApiParamMap.ParamData(userType, true));
        paramMap.put("imei", new ApiParamMap.ParamData(imei, true));
        paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
        paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return paramMap;
    }
}
