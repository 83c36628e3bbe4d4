/*
 * Supplies the parameters for the mock-test homework condition query, which sends none: each call
 * returns a new empty map.
 */
package com.sybelio.teacher.api.check.mock_test;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherHomeworkConditionMockTestApiParameter implements ApiParameter {
    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }
}
