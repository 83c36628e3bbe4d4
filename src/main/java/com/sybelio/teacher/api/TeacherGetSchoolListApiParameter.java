/*
 * Sends the region code and the school stage for the school-list request.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取学校列表请求参数
 */

public class TeacherGetSchoolListApiParameter implements ApiParameter {
    // 区域编码
    private String regionPcode = "";
    // 阶段
    private String stage = "";

    public TeacherGetSchoolListApiParameter(String regionPcode, String stage) {
        this.regionPcode = regionPcode;
        this.stage = stage;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("region_pcode", new ApiParamMap.ParamData(regionPcode, true));
        // The stage value is sent under the key "ktwelve".
        params.put("ktwelve", new ApiParamMap.ParamData(stage, true));
        return params;
    }
}
