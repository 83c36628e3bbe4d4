package com.sybelio.library.teacher_base_library.userinfo;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * Parameters for the teacher-profile request; they build an empty map, so the call sends no extra
 * parameters.
 */
public class TeacherProfileParameter implements ApiParameter {

    public TeacherProfileParameter() {

    }
    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }

}
