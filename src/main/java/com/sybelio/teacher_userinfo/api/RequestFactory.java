/*
 * Gives UploadResourceRequest, through the BaseInfoRequest interface, the configured base host and
 * the cookies stored for that host. getSecretKey returns an empty string and ifNeedAnd returns
 * false.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.download.UploadResourceRequest;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.network.YrCookieManager;

@QVMProtect
public class RequestFactory implements UploadResourceRequest.BaseInfoRequest {

    @Override
    public String getBaseHost() {

        return MiddleTeacherConfig.baseHostUrl;
    }

    @Override
    public String getCookies() {

        // Cookies are read at call time for the same host that getBaseHost returns, so both follow
        // any change to MiddleTeacherConfig.baseHostUrl.
        return YrCookieManager.getCookiesByUrl(MiddleTeacherConfig.baseHostUrl);
    }

    @Override
    public String getSecretKey() {

        return "";
    }

    @Override
    public boolean ifNeedAnd() {

        return false;
    }

}
