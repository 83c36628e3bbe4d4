/*
 * Sends one required clazz_group_id to request the list of student groups for a class.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取学生分组列表请求参数
 * 
 */
public class StudentGroupListParameter implements ApiParameter {

    private long clazzGroupId;

    public StudentGroupListParameter(long clazzGroupId) {
        this.clazzGroupId = clazzGroupId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        // The id is concatenated onto an empty string, so 7 is sent as "7".
        apiParamMap.put("clazz_group_id", new ApiParamMap.ParamData("" + clazzGroupId, true));
        return apiParamMap;
    }

}
