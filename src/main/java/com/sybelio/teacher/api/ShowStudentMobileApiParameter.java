/*
 * Sends one required user_id to request a student's parent mobile number.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 家长及手机号
 * 
 */
public class ShowStudentMobileApiParameter implements ApiParameter {

    private String userId;
    
    public ShowStudentMobileApiParameter(long userId) {
        super();
        // The id is converted to decimal text once, in the constructor, so buildParameter just
        // reuses the string.
        this.userId = String.valueOf(userId);
    }

    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("user_id", new ApiParamMap.ParamData(userId, true));
        return apiParamMap;
    }

}
