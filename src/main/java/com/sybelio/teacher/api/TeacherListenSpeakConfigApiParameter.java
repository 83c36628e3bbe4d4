/*
 * Builds the parameters for the listen-and-speak exam-scenario query and sends region_id only when
 * a region is given.
 */
package com.sybelio.teacher.api;

import android.text.TextUtils;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取听说考试场景
 */
public class TeacherListenSpeakConfigApiParameter implements ApiParameter {

    private String regionId;

    public TeacherListenSpeakConfigApiParameter(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap parameter = new ApiParamMap();
        // A null or empty regionId leaves the map empty, so no blank region_id is sent.
        if (!TextUtils.isEmpty(regionId)) {
            parameter.put("region_id", new ApiParamMap.ParamData(regionId, true));
        }
        return parameter;
    }
}
