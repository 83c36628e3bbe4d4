/*
 * Builds the request for one page of the teacher message list and sends the page number as a
 * decimal string.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherMessageListParameter implements ApiParameter {

    private int page;

    public TeacherMessageListParameter(int page) {
        this.page = page;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap parameter = new ApiParamMap();
        // A page of 3 becomes "3". There is no range check, so 0 or negative values are sent as
        // given.
        parameter.put("page", new ApiParamMap.ParamData(page + "", true));
        return parameter;
    }
}
