/*
 * Builds the request for a password-change verification code. Unlike the phone-change variant,
 * user_code is sent unencrypted and no encrypt flags are added. The device ID is captured in the
 * constructor.
 */
package com.sybelio.teacher.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherMotifyPwdVertifyCodeParameter implements ApiParameter {

    private String userCode;

    String imei;

    public TeacherMotifyPwdVertifyCodeParameter(String userCode) {
        super();
        this.userCode = userCode;
        imei = DeviceInfoManager.getDeviceInfo().getDeviceId();
    }

    @Override
    public ApiParamMap buildParameter() {

        // 请求参数
        // user_code 用户编号
        // user_type 用户类型，1为老师
        // imei 设备标识

        ApiParamMap parameter = new ApiParamMap();
        // The "" + value pattern turns a null userCode or imei into the string "null".
        parameter.put("user_code", new ApiParamMap.ParamData("" + userCode, true));
        parameter.put("user_type", new ApiParamMap.ParamData("1", true));
        parameter.put("imei", new ApiParamMap.ParamData("" + imei, true));
        return parameter;
    }
}
