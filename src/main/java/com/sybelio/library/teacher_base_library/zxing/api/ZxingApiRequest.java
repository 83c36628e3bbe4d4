/*
 * Specializes the shared request base so QR scan requests go to the teacher API host. The request
 * type picks the path, and building, sending and parsing come from BaseApiRequest.
 */
package com.sybelio.library.teacher_base_library.zxing.api;

import android.net.Uri;

import com.sybelio.config.BaseConfig;
import com.sybelio.library.teacher_base_library.api.BaseApiDataParser;
import com.sybelio.library.teacher_base_library.api.BaseApiListener;
import com.sybelio.library.teacher_base_library.api.BaseApiRequest;
import com.sybelio.library.teacher_base_library.api.BaseApiResponseData;
import com.sybelio.library.teacher_base_library.api.BaseReqType;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.api.ApiParameter;

public class ZxingApiRequest<P extends ApiParameter, R extends BaseApiResponseData> extends BaseApiRequest<P, R> {

    public ZxingApiRequest(BaseReqType reqType, BaseApiDataParser<R> dataParser,
                       BaseApiListener listener) {
        super(reqType, dataParser, listener);
    }

    @Override
    protected Uri getBaseReqUri() {
        // The URI is built from the configured scheme, MiddleTeacherConfig.API_HOST and the path
        // mapped from reqType, and buildUpon().build() then yields a new Uri with the same parts.
        return generateUri(BaseConfig.YR_SMBLOG_SCHEME, MiddleTeacherConfig.API_HOST, BaseReqType.getPathByReqType(reqType)).buildUpon().build();
    }

    public ZxingApiRequest(BaseReqType reqType, BaseApiListener listener) {
        super(reqType, listener);
    }

    public ZxingApiRequest(BaseReqType reqType) {
        super(reqType);
    }
}
