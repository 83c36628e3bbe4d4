/*
 * Sends feedback about one question: its id, a feedback type and the detail text.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherFeedBackApiParameter implements ApiParameter {

    private String questionId   = "";
    private String type   = "";
    private String detail   = "";

    /**
     * The constructor takes detail before type, while the map lists type first; callers must pass
     * the arguments in constructor order.
     */
    public TeacherFeedBackApiParameter(String questionId, String detail,String type) {
        this.questionId = questionId;
        this.detail = detail;
        this.type = type;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("question_id", new ApiParamMap.ParamData(questionId, true));
        params.put("type", new ApiParamMap.ParamData(type, true));
        params.put("detail", new ApiParamMap.ParamData(detail, true));
        return params;
    }
}
