/*
 * Builds the create-team request, mapping a class id, a team name and a student id list to
 * clazz_group_id, team_name and student_ids.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import java.util.List;

/**
 * 班级分组——创建新小组接口参数模型，继承api接口请求参数接口。
 */
public class CreateTeamApiParameter implements ApiParameter {

    private final long clazzGroupId;//班级id
    private final String teamName;//小组名称
    private final List<String> studentIds;//学生id


    public CreateTeamApiParameter(long clazzGroupId, String teamName, List<String> studentIds) {
        this.clazzGroupId = clazzGroupId;
        this.teamName = teamName;
        this.studentIds = studentIds;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("clazz_group_id", new ApiParamMap.ParamData(String.valueOf(clazzGroupId), true));
        // The name goes in as is, without String.valueOf, so a null name reaches ParamData as
        // null, not as "null".
        apiParamMap.put("team_name", new ApiParamMap.ParamData(teamName, true));
        // Student ids are sent as the list's toString text, for example "[3, 7]" for an ArrayList
        // of "3" and "7".
        apiParamMap.put("student_ids", new ApiParamMap.ParamData(String.valueOf(studentIds), true));
        return apiParamMap;
    }

}
