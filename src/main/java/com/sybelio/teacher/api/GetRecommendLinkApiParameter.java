/*
 * Wraps one homework id in an ApiParamMap under homework_id with the flag true; the id is put as
 * given, even when it is null.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取推荐链接
 */

public class GetRecommendLinkApiParameter implements ApiParameter {

    private String homeworkId;

    public GetRecommendLinkApiParameter(String homeworkId) {
        this.homeworkId = homeworkId ;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("homework_id", new ApiParamMap.ParamData(homeworkId,true));
        return map;
    }
}
