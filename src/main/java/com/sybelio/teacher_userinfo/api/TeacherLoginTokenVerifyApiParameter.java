/*
 * Builds the two parameters for checking a login token, and the token is sent without encryption.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * Teacher校验登录loginToken
 */
public class TeacherLoginTokenVerifyApiParameter implements ApiParameter {
    /**
     * This field is never assigned again, so exID is always sent as an empty string.
     */
    private String exId ="";
    private String loginToken;

    public TeacherLoginTokenVerifyApiParameter (String loginToken){
        this.loginToken = loginToken;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("loginToken", new ApiParamMap.ParamData(loginToken, true));
        map.put("exID", new ApiParamMap.ParamData(exId, true));
        return map;
    }
}
