/*
 * Builds the two phone number login parameters, mobile and code. Both are sent exactly as given,
 * without NativeUtil.encrypt and without the encrypt flags that the other parameter classes here
 * add.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * TeacherPhoneNumberLogin
 * login module
 * 教师端手机号登录
 */

public class TeacherPhoneNumberLoginApiParameter implements ApiParameter {
  private String mobile;
  private String code;

  public TeacherPhoneNumberLoginApiParameter(String mobile, String code) {
    this.mobile = mobile;
    this.code = code;
  }

  @Override
  public ApiParamMap buildParameter() {
    ApiParamMap paramMap = new ApiParamMap();
    paramMap.put("mobile", new ApiParamMap.ParamData(mobile, true));
    paramMap.put("code", new ApiParamMap.ParamData(code, true));
    return paramMap;
  }
}
