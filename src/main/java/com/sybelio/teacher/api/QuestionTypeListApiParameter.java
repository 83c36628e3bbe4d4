/*
 * Sends region_id and grade_id, both required ints, to request the list of question types.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 获取题型列表参数
 */
public class QuestionTypeListApiParameter implements ApiParameter{

    private int regionId;
    private int gradeId;

    public QuestionTypeListApiParameter(int regionId, int gradeId) {
        this.regionId = regionId;
        this.gradeId = gradeId;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        // Each int is sent as its decimal text, so regionId 3 becomes "3".
        map.put("region_id", new ApiParamMap.ParamData(String.valueOf(regionId), true));
        map.put("grade_id", new ApiParamMap.ParamData(String.valueOf(gradeId), true));
        return map;
    }
}
