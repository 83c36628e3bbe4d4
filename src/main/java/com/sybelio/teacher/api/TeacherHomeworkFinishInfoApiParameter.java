/*
 * Wraps a single homework id into the parameter map for a request, under the key homework_id.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherHomeworkFinishInfoApiParameter implements ApiParameter {

    /* 作业信息 */
    private String homeworkId;

    /**
     * With this constructor the id stays null until setmHomeworkId is called, and buildParameter
     * puts whatever value is there.
     */
    public TeacherHomeworkFinishInfoApiParameter() {
        super();
    }

    public TeacherHomeworkFinishInfoApiParameter(String homeworkId) {
        super();
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ParamData(homeworkId, true));
        return params;
    }

    public String getmHomeworkId() {
        return homeworkId;
    }

    public void setmHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }
}
