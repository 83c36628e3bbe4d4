/*
 * Builds the parameters for the class mock class list request; the map is always empty, so no
 * parameters are added.
 */
package com.sybelio.teacher.api.check;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherClassMockClassListApiParamter implements ApiParameter {

    public TeacherClassMockClassListApiParamter() {
    }
    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }
}
