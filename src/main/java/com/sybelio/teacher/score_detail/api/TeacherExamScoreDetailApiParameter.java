/*
 * Wraps a homework id as request parameters: each call to buildParameter returns a new map holding
 * only the homework_id entry, with the id given to the constructor.
 */
package com.sybelio.teacher.score_detail.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherExamScoreDetailApiParameter implements ApiParameter {
    private final String homeworkId;

    public TeacherExamScoreDetailApiParameter(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
        return paramMap;
    }
}
