/*
 * Builds the parameters for a first-level request. The tab is always sent, while ancestor_id is
 * added only when Utils.isStringEmpty does not report the ancestor id as empty.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

/**
 * 老师端first level请求参数
 */

public class TeacherSHFirstLevelApiParameter implements ApiParameter {
    private String tab;

    /**
     * ancestor_id，为空时不传
     */
    private String ancestorId;


    public TeacherSHFirstLevelApiParameter(String tab, String ancestorId) {
        this.tab = tab;
        this.ancestorId = ancestorId;
    }


    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("tab", new ParamData(tab, true));
        if (!Utils.isStringEmpty(ancestorId)) {
            params.put("ancestor_id", new ParamData(ancestorId, true));
        }


        return params;
    }

}
