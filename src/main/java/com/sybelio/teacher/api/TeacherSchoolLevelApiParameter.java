/*
 * Sends no parameters, because buildParameter returns a new, empty map on each call.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取学校年级信息接口 请求参数
 */

public class TeacherSchoolLevelApiParameter implements ApiParameter {

    @Override
    public com.sybelio.network.api.ApiParamMap buildParameter() {
        return new ApiParamMap();
    }

}
