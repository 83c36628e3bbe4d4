/*
 * Builds parameters for registering with a mobile token: the token as given plus a fixed _cid
 * value.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * TeacherRegisterByMobileToken
 */

public class TeacherRegisterByMobileTokenApiParameter implements ApiParameter {

    private String mobileToken;

    public TeacherRegisterByMobileTokenApiParameter(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("mobileToken", new ApiParamMap.ParamData(mobileToken, true));
        // This _cid is fixed for this request, and the user registration parameters send a
        // different _cid.
        map.put("_cid", new ApiParamMap.ParamData("9-1-0", true));
        return map;
    }
}
