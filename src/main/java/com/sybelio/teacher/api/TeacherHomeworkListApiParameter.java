/*
 * Builds the paging request for a homework list, adding ceiling_id, filter and clazz_id only when
 * Utils.isStringEmpty does not flag them, and always adding limit.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class TeacherHomeworkListApiParameter implements ApiParameter {

    private String ceilingId;

    private String clazzId;

    private String filter;

    /**
     * The three-argument constructor keeps the default of 10; the int constructor replaces it and
     * leaves the three ids null.
     */
    private int pageSize = 10;

    public TeacherHomeworkListApiParameter(int pagesize) {
        super();
        this.pageSize = pagesize;
    }

    public TeacherHomeworkListApiParameter(String ceilingId, String clazzId, String filter) {
        super();
        this.ceilingId = ceilingId;
        this.clazzId = clazzId;
        this.filter = filter;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        if (!Utils.isStringEmpty(ceilingId)) {
            params.put("ceiling_id", new ParamData(ceilingId, true));
        }
        if (!Utils.isStringEmpty(filter)) {
            params.put("filter", new ParamData(filter, true));
        }
        if (!Utils.isStringEmpty(clazzId)) {
            params.put("clazz_id", new ParamData(clazzId, true));
        }
        // Example: a pagesize of 20 makes limit the string "20", while the three-argument
        // constructor keeps the default and gives "10".
        params.put("limit", new ParamData(String.valueOf(pageSize), true));
        return params;
    }

}
