/*
 * Sends one "objective_id" parameter, taken from the constructor, for the teacher's basic practice
 * data request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 老师基础知识点练习数据参数
 */

public class TeacherGetBasicPracticeInfoApiParameter implements ApiParameter{
    private String objectiveId;
    public TeacherGetBasicPracticeInfoApiParameter(String objectiveId){
        this.objectiveId = objectiveId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("objective_id", new ApiParamMap.ParamData(objectiveId, true));
        return params;
    }
}
