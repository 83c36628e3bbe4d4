/*
 * Builds the rename-team request from a team id, the new name and the class id, sent as team_id,
 * team_name and clazz_group_id.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 班级分组——修改小组名接口参数模型，继承api接口请求参数接口。
 */
public class EditApiParameter implements ApiParameter {


    private final String teamId;//小组id
    private final String teamName;//小组名称
    /**
     * Sent as decimal text, so 105 becomes "105".
     */
    private final long clazzGroupId;

    public EditApiParameter(String teamId, String teamName, long clazzGroupId) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.clazzGroupId = clazzGroupId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("team_id", new ApiParamMap.ParamData(String.valueOf(teamId), true));
        // String.valueOf turns a null name into the text "null" instead of passing null on.
        apiParamMap.put("team_name", new ApiParamMap.ParamData(String.valueOf(teamName), true));
        apiParamMap.put("clazz_group_id", new ApiParamMap.ParamData(String.valueOf(clazzGroupId), true));
        return apiParamMap;
    }

}
