/*
 * Builds a map that holds at most one entry, type, derived in the constructor from the caller's
 * value.
 */
package com.sybelio.teacher.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class MiddleTeacherHomeworkGroupInfoApiParameter implements ApiParameter {

    private String type;

    /**
     * Only the input "dictationMvp" is kept, and it is stored as "dictation". Any other value,
     * including "dictation" itself, leaves type null.
     */
    public MiddleTeacherHomeworkGroupInfoApiParameter(String type) {
        if (Utils.isStringEquals(type, "dictationMvp")) {
            this.type = "dictation";
        }
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        if (!Utils.isStringEmpty(type)) {
            map.put("type", new ApiParamMap.ParamData(type, true));
        }
        return map;
    }
}
