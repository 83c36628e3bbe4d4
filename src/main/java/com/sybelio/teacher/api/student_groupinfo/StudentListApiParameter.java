/*
 * Builds the request for one team's student list, sending only the team id as team_id.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级分组——小组学生列表接口参数模型，继承api接口请求参数接口。
 */
public class StudentListApiParameter implements ApiParameter {

    private final String teamId;//小组id

    public StudentListApiParameter(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        // A null teamId is sent as the text "null" because of String.valueOf.
        apiParamMap.put("team_id", new ApiParamMap.ParamData(String.valueOf(teamId), true));
        return apiParamMap;
    }


}
