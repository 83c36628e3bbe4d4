/*
 * Builds the request for a verification code before a phone-number change. The device ID is read
 * once in the constructor, so the value sent is the one current when the object was created.
 * user_code is encrypted, and the encrypt flag pair is included.
 */
package com.sybelio.teacher.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

public class TeacherMotifyPhoneVertifyCodeParameter implements ApiParameter {

    private String userCode;

    String imei;

    public TeacherMotifyPhoneVertifyCodeParameter(String userCode) {
        super();
        this.userCode = userCode;
        imei = DeviceInfoManager.getDeviceInfo().getDeviceId();
    }

    @Override
    public ApiParamMap buildParameter() {

        // 请求参数
        // user_code 用户编号（加密）
        // imei 设备标识
        // user_type 用户类型，1为老师

        ApiParamMap parameter = new ApiParamMap();
        // Prefixing "" turns a null userCode into the text "null" before encryption, so null
        // itself is never passed.
        parameter.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt("" + userCode), true));
        // In the same way, a null device ID is sent as the text "null".
        parameter.put("imei", new ApiParamMap.ParamData("" + imei, true));
        parameter.put("user_type", new ApiParamMap.ParamData("1", true));
        parameter.put("encrypt", new ApiParamMap.ParamData("true", true));
        parameter.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));

        return parameter;
    }
}
