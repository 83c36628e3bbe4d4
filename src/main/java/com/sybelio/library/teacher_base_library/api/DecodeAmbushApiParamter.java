/*
 * Request parameter for DECODE_AMBUSH. It holds one message string and exposes it as the single
 * "msg" entry, which BaseApiRequest then signs and extends.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DecodeAmbushApiParamter implements ApiParameter {

    private String msg = "";

    public DecodeAmbushApiParamter(String msg) {
        super();
        this.msg = msg;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("msg", new ApiParamMap.ParamData(msg, true));
        return map;
    }

}
