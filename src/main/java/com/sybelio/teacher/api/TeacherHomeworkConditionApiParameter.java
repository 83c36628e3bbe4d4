/*
 * Builds an empty parameter map, so this request carries no fields of its own.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 作业筛选条件
 * 
 */
public class TeacherHomeworkConditionApiParameter implements ApiParameter {

    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }

}
