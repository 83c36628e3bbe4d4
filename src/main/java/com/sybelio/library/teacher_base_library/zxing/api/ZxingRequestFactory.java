/*
 * Dispatches a parameter object to the matching request. Only TeacherQRLoginParameter is handled,
 * and it is sent as the PC QR scan login request with the given listener.
 */
package com.sybelio.library.teacher_base_library.zxing.api;

import com.sybelio.library.teacher_base_library.api.BaseApiListener;
import com.sybelio.library.teacher_base_library.api.BaseReqType;
import com.sybelio.network.api.ApiParameter;

public class ZxingRequestFactory {

    /**
     * Any other parameter type, including null, is ignored and no request is made.
     */
    public static void request(ApiParameter parameter, BaseApiListener listener) {

         if (parameter instanceof TeacherQRLoginParameter) {
            ZxingApiRequest<TeacherQRLoginParameter, TeacherQRLoginResponseData> request = new ZxingApiRequest<TeacherQRLoginParameter, TeacherQRLoginResponseData>(
                    BaseReqType.TEACHER_API_POST_PC_QR_SCAN_LOGIN, listener);
            request.request((TeacherQRLoginParameter) parameter, true);
        }
    }
}
