/*
 * Builds the request map that sets a comment and an integral for several students in one plan.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

import org.json.JSONArray;

public class WinterSetCommentIntegralApiParameter implements ApiParameter {

    private String planId;
    private String studentIds;
    private String comment;
    private String extra;
    private int integral;

    public WinterSetCommentIntegralApiParameter(String planId, String studentIds, String comment, String extra, int integral) {
        this.planId = planId;
        this.comment = comment;
        this.studentIds = studentIds;
        this.extra = extra;
        this.integral = integral;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // studentIds must be comma-separated digits: "12,34" becomes the JSON array [12,34]. A
        // space, an empty string or any non-numeric part makes Long.parseLong throw out of
        // buildParameter.
        String[] ids = this.studentIds.split(",");
        JSONArray array = new JSONArray();
        for (String row : ids) {
            array.put(Long.parseLong(row));
        }
        params.put("plan_id", new ParamData(planId, true));
        params.put("student_ids", new ParamData(array.toString(), true));
        params.put("comment", new ParamData(comment, true));
        // The integral is sent as text under the "data" key; for example, 5 becomes "5".
        params.put("data", new ParamData(String.valueOf(integral), true));
        return params;
    }
}
