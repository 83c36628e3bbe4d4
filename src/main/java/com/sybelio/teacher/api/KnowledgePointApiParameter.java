/*
 * Sends the integer kpTypeId as the text parameter kp_type_id with the flag true; for example, 7
 * is sent as "7".
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 知识点参数
 */

public class KnowledgePointApiParameter implements ApiParameter {

    private int kpTypeId;

    public KnowledgePointApiParameter(int kpTypeId) {
        this.kpTypeId = kpTypeId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("kp_type_id", new ApiParamMap.ParamData(String.valueOf(kpTypeId), true));
        return map;
    }
}
