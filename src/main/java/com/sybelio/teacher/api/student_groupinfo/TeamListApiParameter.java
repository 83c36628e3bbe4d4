/*
 * Builds the request for a class's team list, sending the class id as clazz_group_id.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级分组——获取班级分组列表信息接口参数模型，继承api接口请求参数接口。
 */
public class TeamListApiParameter implements ApiParameter {

    /**
     * Held as an int and sent as decimal text, so 12 becomes "12".
     */
    private final int clazzGroupId;//班级id

    public TeamListApiParameter(int clazzGroupId) {
        this.clazzGroupId = clazzGroupId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("clazz_group_id", new ApiParamMap.ParamData(String.valueOf(clazzGroupId), true));
        return apiParamMap;
    }


}
