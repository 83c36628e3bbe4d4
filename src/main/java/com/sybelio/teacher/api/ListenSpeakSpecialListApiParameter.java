/*
 * Sends a region id and a grade id as the text parameters region_id and grade_id, both flagged
 * true and both present even when zero.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 教师作业-听说-专题列表参数
 */
public class ListenSpeakSpecialListApiParameter implements ApiParameter {

    private int regionId;
    private int gradeId;

    public ListenSpeakSpecialListApiParameter(int regionId, int gradeId) {
        this.regionId = regionId;
        this.gradeId = gradeId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        // For example, regionId 3 is sent as "3".
        map.put("region_id", new ApiParamMap.ParamData(String.valueOf(regionId), true));
        map.put("grade_id", new ApiParamMap.ParamData(String.valueOf(gradeId), true));

        return map;
    }
}
