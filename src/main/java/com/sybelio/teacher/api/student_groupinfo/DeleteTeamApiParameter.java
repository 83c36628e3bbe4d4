/*
 * Builds the delete-team request, whose only entry is the team id under team_id.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级分组——删除指定分组参数模型，继承api接口请求参数接口。
 */
public class DeleteTeamApiParameter implements ApiParameter {


    private final String teamId;//小组id

    public DeleteTeamApiParameter(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        // String.valueOf keeps a null teamId from failing here, because it is sent as the text
        // "null".
        apiParamMap.put("team_id", new ApiParamMap.ParamData(String.valueOf(teamId), true));
        return apiParamMap;
    }


}
