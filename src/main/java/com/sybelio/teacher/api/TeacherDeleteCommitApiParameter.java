/*
 * Sends one comment value as the comment parameter of a delete request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherDeleteCommitApiParameter implements ApiParameter {

    private String comment;

    public TeacherDeleteCommitApiParameter(String comment){
        this.comment = comment;
    }


    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap params = new ApiParamMap();
        // The comment is passed through unchanged, including null or empty text.
        params.put("comment", new ApiParamMap.ParamData(this.comment, true));

        return params;
    }
}
