/*
 * Builds the request parameters for the by-student dictation query; the homework id is the only
 * entry.
 */
package com.sybelio.teacher.word_dictation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherWordDictationByStudentApiParameter implements ApiParameter {

    private String homeworkId;

    public TeacherWordDictationByStudentApiParameter(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    @Override
    public ApiParamMap buildParameter() {
        // A new map is built on every call, so repeated calls do not share state.
        ApiParamMap params = new ApiParamMap();
        params.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
        return params;
    }
}
