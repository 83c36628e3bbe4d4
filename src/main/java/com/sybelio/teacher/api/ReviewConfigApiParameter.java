/*
 * Builds the parameters for the switch configuration request, sending region_id only when one is
 * given.
 */
package com.sybelio.teacher.api;

import android.text.TextUtils;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取开关配置
 *
 */
public class ReviewConfigApiParameter implements ApiParameter {

    private String regionId;

    public ReviewConfigApiParameter(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap apiParamMap = new ApiParamMap();
        // A null or empty regionId leaves the map empty, so the request is sent without a region.
        if (!TextUtils.isEmpty(regionId)) {
            apiParamMap.put("region_id", new ApiParamMap.ParamData(regionId, true));
        }
        return apiParamMap;
    }
}
