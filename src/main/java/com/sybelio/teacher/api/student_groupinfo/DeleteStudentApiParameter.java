/*
 * Builds the request that removes students from a team, sending team_id and the student id list as
 * student_ids.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import java.util.List;

/**
 * 班级分组——删除指定学生参数模型，继承api接口请求参数接口。
 */
public class DeleteStudentApiParameter implements ApiParameter {


    private final String teamId;//小组id
    private final List<String> studentIds;//学生id


    public DeleteStudentApiParameter(String teamId, List<String> studentIds) {
        this.teamId = teamId;
        this.studentIds = studentIds;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("team_id", new ApiParamMap.ParamData(String.valueOf(teamId), true));
        // The list becomes its toString text, so an empty ArrayList is sent as "[]" and a null
        // list as "null".
        apiParamMap.put("student_ids", new ApiParamMap.ParamData(String.valueOf(studentIds), true));
        return apiParamMap;
    }


}
