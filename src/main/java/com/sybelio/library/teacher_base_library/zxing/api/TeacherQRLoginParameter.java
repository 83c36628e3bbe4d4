/*
 * Carries the scanned QR code text and a login flag, and turns them into the request parameters
 * for the QR scan login call, with both values put into the map as strings.
 */
package com.sybelio.library.teacher_base_library.zxing.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class TeacherQRLoginParameter implements ApiParameter {
    private String qrCode;
    private boolean needLogin;

    public TeacherQRLoginParameter(String qrCode,boolean needLogin) {
        this.qrCode = qrCode;
        this.needLogin = needLogin;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap map = new ApiParamMap();
        ApiParamMap.ParamData qrCodeParamData = new ApiParamMap.ParamData(qrCode, true);
        map.put("qr_code", qrCodeParamData);
        // The boolean is sent as the text "true" or "false".
        ApiParamMap.ParamData needLoginParamData = new ApiParamMap.ParamData(String.valueOf(needLogin), true);
        map.put("need_login", needLoginParamData);
        return map;
    }
}
