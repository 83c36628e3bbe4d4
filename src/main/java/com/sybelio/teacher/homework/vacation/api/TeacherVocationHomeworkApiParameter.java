/*
 * Supplies the request parameters for fetching vacation homework. Each call to buildParameter
 * returns a new, empty ApiParamMap.
 */
package com.sybelio.teacher.homework.vacation.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherVocationHomeworkApiParameter implements ApiParameter {

    @Override
    public ApiParamMap buildParameter() {

        ApiParamMap paramMap = new ApiParamMap();

        return paramMap;
    }

}
