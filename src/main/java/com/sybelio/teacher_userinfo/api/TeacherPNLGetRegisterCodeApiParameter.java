/*
 * Builds parameters for requesting a phone number login code. It sends the encrypted user code, a
 * fixed user type of "1", and the device id read on each build. The encrypt=true and
 * is_no_need_sig=encrypt flags are added too.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.NativeUtil;

/**
 * Teacher phone number login
 * get register code
 */

public class TeacherPNLGetRegisterCodeApiParameter implements ApiParameter {

  private String userCode;

  public TeacherPNLGetRegisterCodeApiParameter(String userCode) {
    this.userCode = userCode;
  }

  @Override
  public ApiParamMap buildParameter() {

    ApiParamMap paramMap = new ApiParamMap();
    paramMap.put("user_type", new ApiParamMap.ParamData("1", true));
    // The user code given to the constructor is encrypted again on every build.
    paramMap.put("user_code", new ApiParamMap.ParamData(NativeUtil.encrypt(userCode), true));
    paramMap.put("encrypt", new ApiParamMap.ParamData("true", true));
    paramMap.put("imei", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
    paramMap.put("is_no_need_sig", new ApiParamMap.ParamData("encrypt", true));
    return paramMap;
  }
}
