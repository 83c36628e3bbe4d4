/*
 * Sends the grade id and term type given to the constructor under grade_id and term_type, each
 * added with the true flag on ParamData.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherSetWorkbookApiParameter implements ApiParameter {
    private String gradeId;

    private String termType;

    public TeacherSetWorkbookApiParameter(String gradeId, String termType) {
        this.gradeId = gradeId;
        this.termType = termType;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("grade_id", new ParamData(gradeId, true));
        params.put("term_type", new ParamData(termType, true));
        return params;
    }

}
