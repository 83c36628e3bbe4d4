/*
 * Builds the request parameters for a students-status query, sending the stored plan id under
 * "plan_id" with its flag set to true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class WinterVacationStudentsStatusApiParameter implements ApiParameter {
    private String planId;

    /**
     * The no-argument constructor leaves planId null, and buildParameter still passes that null to
     * ParamData.
     */
    public WinterVacationStudentsStatusApiParameter() {
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("plan_id", new ApiParamMap.ParamData(planId, true));
        return params;
    }

    public WinterVacationStudentsStatusApiParameter(String planId){
        this.planId = planId;
    }
}
