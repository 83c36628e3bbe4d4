/*
 * Builds the request for the home-page header; it carries no parameters, so buildParameter returns
 * an empty map.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取首页头部信息
 */

public class TeacherFirstPageIndexApiParameter implements ApiParameter {
    public TeacherFirstPageIndexApiParameter() {

    }

    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }
}
