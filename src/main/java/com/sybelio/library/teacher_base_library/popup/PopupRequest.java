/*
 * Describes the request that loads the user's popup messages. The address is the configured vesta
 * host plus a fixed path, cookies are taken for that host, and the body is parsed by
 * PopupDataParse.
 */
package com.sybelio.library.teacher_base_library.popup;

import android.net.Uri;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;

public class PopupRequest<P extends ApiParameter, R extends TeacherPopupApiResponseData> extends ApiRequest<P, R> {

    public static final String LOAD_MESSAGE_PATH = "/appmessage/loaduserpopupmessage";

    public PopupRequest(ResponseListener listener) {
        super(new PopupDataParse());
        setParams(new PopupDataParse(), listener);
    }

    @Override
    protected Uri getBaseReqUri() {
        // The path starts with '/', so vestaHost is concatenated as is and should not end with
        // one.
        return Uri.parse(MiddleTeacherConfig.vestaHost + LOAD_MESSAGE_PATH);
    }

    @Override
    protected String getCookies() {
        // Cookies are looked up by the host alone, not by the full request URL.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.vestaHost);
    }
}
