/*
 * Carries the application id, type and action for handling one to-do entry and puts all three into
 * the request map. Either use the three-argument constructor, or use the empty one followed by the
 * three setters. buildParameter reads the fields as they stand when it is called.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherTodoInfoDealApiParameter implements ApiParameter {

    private String applicationId;
    private String applicationType;
    private String applicationAction;

    public TeacherTodoInfoDealApiParameter() {
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        // The three keys are always put, so the map holds exactly application_id, application_type
        // and application_action.
        params.put("application_id", new ParamData(String.valueOf(applicationId), true));
        params.put("application_type", new ParamData(applicationType, true));
        params.put("application_action", new ParamData(applicationAction, true));
        return params;
    }

    public String getmApplicationAction() {
        return applicationAction;
    }

    public String getmApplicationId() {
        return applicationId;
    }

    public String getmApplicationType() {
        return applicationType;
    }

    public void setmApplicationAction(String applicationAction) {
        this.applicationAction = applicationAction;
    }

    public void setmApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setmApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    /**
     * Takes the values in the same order as the request keys: id, type, action.
     */
    public TeacherTodoInfoDealApiParameter(String applicationId, String applicationType, String applicationAction) {
        this.applicationId = applicationId;
        this.applicationType = applicationType;
        this.applicationAction = applicationAction;
    }

}
