/*
 * Builds login parameters from a session key, which is sent under session_key. The one-argument
 * constructor leaves vendor at -1, and that value keeps the vendor entries out of the map. Any
 * other vendor adds vendor as decimal text plus an is_no_need_sig entry whose value is the word
 * "vendor".
 */
package com.sybelio.teacher.api;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParamMap.ParamData;
import com.sybelio.network.api.ApiParameter;

public class TeacherSessionLoginApiParameter implements ApiParameter {
    private int vendor = -1;
    private final String sessionKey;
    YrLogger logger = new YrLogger("LoginApiParameter");

    public TeacherSessionLoginApiParameter(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public TeacherSessionLoginApiParameter(String sessionKey, int vendor) {
        this.sessionKey = sessionKey;
        this.vendor = vendor;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("session_key", new ParamData(sessionKey, true));
        if (vendor != -1) {
            params.put("vendor", new ParamData("" + vendor, true));
            params.put("is_no_need_sig", new ParamData("vendor"));
        }
        return params;
    }

}
