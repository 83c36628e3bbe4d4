/*
 * Builds parameters for requesting a registration code. It sends the encrypted user code, a fixed
 * user type, the device id and the encrypt flags.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * 根据手机号获取教师注册验证码请求
 */
public class TeacherRegisterCodeApiParameter implements ApiParameter {

    /**
     * The device id is read once when the object is constructed, so a reused instance keeps
     * sending the same id. The voice code and phone login code classes read it on every build
     * instead.
     */
    private String imei = DeviceInfoManager.getDeviceInfo().getDeviceId();

    private String userCode;

    private String userType;

    public TeacherRegisterCodeApiParameter(String userCode) {
        this.userCode = userCode;
        this.userType = "1";
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
        paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
        paramMap.put("user_type", new ApiParamMap.ParamData(userType, true));
        paramMap.put("imei", new ApiParamMap.ParamData(imei, true));
        paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return paramMap;
    }
}
