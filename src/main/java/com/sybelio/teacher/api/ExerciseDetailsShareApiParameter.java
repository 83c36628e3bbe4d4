/*
 * Carries a class name, a homework id and optional remarks, and turns them into an ApiParamMap in
 * which every entry is built with the flag true.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

/**
 * 习题详情页分享参数
 */

public class ExerciseDetailsShareApiParameter implements ApiParameter {
    private String clazzName;
    private String homeworkId;
    private String remarks;

    public ExerciseDetailsShareApiParameter(String clazzName, String homeworkId, String remarks) {
        this.clazzName = clazzName;
        this.homeworkId = homeworkId;
        this.remarks = remarks;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("clazz_name", new ApiParamMap.ParamData(clazzName,true));
        map.put("homework_id", new ApiParamMap.ParamData(homeworkId,true));
        // remarks is left out when Utils.isStringEmpty reports it empty, but clazz_name and
        // homework_id are put whatever their values, null included.
        if (!Utils.isStringEmpty(remarks)){
            map.put("remarks", new ApiParamMap.ParamData(remarks,true));
        }
        return map;
    }
}
