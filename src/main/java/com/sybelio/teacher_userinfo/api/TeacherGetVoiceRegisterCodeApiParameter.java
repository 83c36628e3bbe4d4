/*
 * Builds the request parameters for a voice verification code. The user code is passed through
 * NativeUtil.encrypt before sending, and the device id is read on each build. The fixed flags
 * encrypt=true and is_no_need_sig=encrypt go with every request.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * Teacher获取语音验证码
 */
public class TeacherGetVoiceRegisterCodeApiParameter implements ApiParameter {

    private String userCode;

    public TeacherGetVoiceRegisterCodeApiParameter(String userCode){
        this.userCode = userCode;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("user_type", new ApiParamMap.ParamData("1", true));
        map.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
        // The device id is fetched on each buildParameter call rather than captured when the
        // object is constructed.
        map.put("imei", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        map.put("encrypt", new ApiParamMap.ParamData("true", true));
        map.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
        return map;
    }
}
