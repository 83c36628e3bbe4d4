/*
 * Builds the parameters for a sub-node tree request from the tab, node id and ancestor id passed
 * to the constructor. Unlike the first-level parameters, ancestor_id is always put into the map,
 * whatever its value.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

/**
 * 老师端SubNodesTree请求参数
 */

public class TeacherSHSubNodesTreeApiParameter implements ApiParameter {
    private String tab;

    private String nodeId;

    private String ancestorId;


    public TeacherSHSubNodesTreeApiParameter(String tab, String nodeId, String ancestorId) {
        this.tab = tab;
        this.nodeId = nodeId;
        this.ancestorId = ancestorId;
    }


    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("tab", new ParamData(tab, true));
        params.put("node_id", new ParamData(nodeId, true));
        params.put("ancestor_id", new ParamData(ancestorId, true));

        return params;
    }

}
