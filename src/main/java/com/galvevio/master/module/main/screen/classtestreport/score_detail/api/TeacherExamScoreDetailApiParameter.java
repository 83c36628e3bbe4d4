/*
 * Sends the homework id as the only request parameter, under the key "homework_id", in the map
 * built for the exam score detail request.
 */
package com.galvevio.master.module.main.screen.classtestreport.score_detail.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherExamScoreDetailApiParameter implements ApiParameter {

    private String homeworkId;

    public TeacherExamScoreDetailApiParameter(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        apiParamMap.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
        return apiParamMap;
    }
}
