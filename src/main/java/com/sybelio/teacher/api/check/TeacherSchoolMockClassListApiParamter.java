/*
 * Builds the parameters for the school mock class list request; it always returns an empty map, so
 * the call carries no parameters.
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherSchoolMockClassListApiParamter implements ApiParameter {

    public TeacherSchoolMockClassListApiParamter() {
    }

    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }
}
