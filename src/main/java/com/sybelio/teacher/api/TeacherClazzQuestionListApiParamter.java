/*
 * Holds the class id and exam id for a question list request and sends them as clazz_id and
 * exam_id.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherClazzQuestionListApiParamter implements ApiParameter {

    private String clazzId   = "";
    private String examId   = "";

    public TeacherClazzQuestionListApiParamter(String clazzId, String examId) {
        this.clazzId = clazzId;
        this.examId = examId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // Both keys are put unconditionally, so empty or null ids passed to the constructor reach
        // the map as they are.
        params.put("clazz_id", new ApiParamMap.ParamData(clazzId, true));
        params.put("exam_id", new ApiParamMap.ParamData(examId, true));
        return params;
    }
}
