/*
 * Builds the request parameters homework_id and student_ids from two strings given to the
 * constructor, both flagged true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class AgainAnswerCommitApiParameter implements ApiParameter {

    private String homeworkId;
    private String studentIds;

    /**
     * Leaves both fields null, and buildParameter then puts those null values.
     */
    public AgainAnswerCommitApiParameter() {

    }

    public AgainAnswerCommitApiParameter(String homeworkId, String studentIds) {
        this.homeworkId = homeworkId;
        this.studentIds = studentIds;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
        // studentIds goes out as one string, exactly as the caller formatted it.
        params.put("student_ids", new ApiParamMap.ParamData(studentIds, true));
        return params;
    }

}
