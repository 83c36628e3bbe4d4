/*
 * Parameter object for the listen-and-speak special-settings request; it holds no fields, and
 * buildParameter returns null instead of a map.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取听说专项设置信息
 */
public class TeacherListenSpeakSpecialApiParameter implements ApiParameter {

    public TeacherListenSpeakSpecialApiParameter() {

    }

    @Override
    public ApiParamMap buildParameter() {
        return null;
    }
}
