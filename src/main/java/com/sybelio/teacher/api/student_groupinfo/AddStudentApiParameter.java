/*
 * Turns a team id and a list of student ids into the request entries team_id and student_ids.
 */
package com.sybelio.teacher.api.student_groupinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

import java.util.List;

/**
 * 班级分组——添加学生接口参数模型，继承api接口请求参数接口。
 */
public class AddStudentApiParameter implements ApiParameter {


    private final String teamId;//小组id
    private final List<String> studentIds;//学生id


    public AddStudentApiParameter(String teamId, List<String> studentIds) {
        this.teamId = teamId;
        this.studentIds = studentIds;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("team_id", new ApiParamMap.ParamData(String.valueOf(teamId), true));
        // The list is sent as its toString text, so an ArrayList holding "3" and "7" gives "[3,
        // 7]", and a null list becomes "null".
        apiParamMap.put("student_ids", new ApiParamMap.ParamData(String.valueOf(studentIds), true));
        return apiParamMap;
    }


}
