/*
 * Sends one "region_pcode" parameter holding the region code passed to the constructor, for the
 * region-list request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取地区列表区域数据
 */

public class TeacherGetRegionListApiParameter implements ApiParameter {

    // 区域编码
    private String regionPcode = "";

    public TeacherGetRegionListApiParameter(String regionPcode) {
        this.regionPcode = regionPcode;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("region_pcode", new ApiParamMap.ParamData(regionPcode, true));
        return params;
    }
}
