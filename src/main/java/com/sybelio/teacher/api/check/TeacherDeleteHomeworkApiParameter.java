/*
 * Holds a homework id and turns it into the delete homework parameter map as one "homework_id"
 * entry. buildParameter reads the field when it is called, so an id set through setmHomeworkId
 * before building is the one sent.
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherDeleteHomeworkApiParameter implements ApiParameter {
    private String homeworkId;

    public TeacherDeleteHomeworkApiParameter(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        ApiParamMap.ParamData homeworkIdData = new ApiParamMap.ParamData(homeworkId, true);
        map.put("homework_id", homeworkIdData);
        return map;
    }


    public String getmHomeworkId() {
        return homeworkId;
    }

    public void setmHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }
}
