/*
 * Wraps a single class id as the group_id request parameter.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherClazzDetailParameter implements ApiParameter {

    private long groupId;

    public TeacherClazzDetailParameter(long groupId) {
        this.groupId = groupId;
    }


    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // The long is turned into decimal text, so 42 becomes "42" and zero is sent as "0".
        params.put("group_id", new ApiParamMap.ParamData(""+groupId, true));
        return params;
    }
}
