/*
 * Holds one homework id and sends it as the homework_id request parameter, flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class AgainAnswerSelectStudentListApiParameter implements ApiParameter {

    private String homeworkId;

    /**
     * Leaves homeworkId null, and buildParameter then sends that null value.
     */
    public AgainAnswerSelectStudentListApiParameter() {

    }

    public AgainAnswerSelectStudentListApiParameter(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
        return params;
    }

}
