/*
 * Builds the request for the LeftClazz student list, whose only entry is the class id under
 * clazz_group_id.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级分组——其他班级学生列表接口参数模型，继承api接口请求参数接口。
 */
public class LeftClazzStudentListApiParameter implements ApiParameter {

    private final long clazzGroupId;//班级id

    public LeftClazzStudentListApiParameter(long clazzGroupId) {
        this.clazzGroupId = clazzGroupId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        // The long id is sent as decimal text, so 2048 becomes "2048".
        apiParamMap.put("clazz_group_id", new ApiParamMap.ParamData(String.valueOf(clazzGroupId), true));
        return apiParamMap;
    }


}
