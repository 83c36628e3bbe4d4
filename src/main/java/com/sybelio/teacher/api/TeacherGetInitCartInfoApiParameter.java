/*
 * Builds the request for the initial shopping-cart settings; it carries no parameters, so
 * buildParameter returns an empty map.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取初始化购物车信息
 */

public class TeacherGetInitCartInfoApiParameter implements ApiParameter {
    /**
     * 构造方法
     */
    public TeacherGetInitCartInfoApiParameter() {

    }

    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }
}
