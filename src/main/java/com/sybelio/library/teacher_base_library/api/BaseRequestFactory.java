/*
 * Chooses the request type from the parameter's class and starts that request.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.network.api.ApiParameter;

public class BaseRequestFactory {
    @SuppressWarnings("unchecked")
    public static void request(ApiParameter parameter, BaseApiListener listener) {
        // Only DecodeAmbushApiParamter is handled; any other parameter, or null, returns without a
        // request or a callback.
        if (parameter instanceof DecodeAmbushApiParamter) {
            BaseApiRequest<DecodeAmbushApiParamter, DecodeAmbushApiResponseData> request = new BaseApiRequest<DecodeAmbushApiParamter, DecodeAmbushApiResponseData>(
                    BaseReqType.DECODE_AMBUSH, listener);
            request.request((DecodeAmbushApiParamter) parameter);
        }
    }
}
