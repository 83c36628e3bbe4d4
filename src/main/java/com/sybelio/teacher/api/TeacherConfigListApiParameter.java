/*
 * Sends one objective id as the objective_id parameter of a config list request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherConfigListApiParameter  implements ApiParameter {

    private String objectiveId;

    public TeacherConfigListApiParameter(String objectiveId) {
        this.objectiveId = objectiveId;
    }


    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // The id is put even when it is null or empty; no check is made here.
        params.put("objective_id", new ApiParamMap.ParamData(objectiveId, true));
        return params;
    }
}
