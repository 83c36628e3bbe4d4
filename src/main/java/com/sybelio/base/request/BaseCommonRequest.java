/*
 * API request whose target URL may be absolute or relative to the configured host, with responses
 * parsed by BaseCommonRequestDataParse. getBaseReqUri prefixes the host from BaseAppInfoConfig
 * unless the URL carries its own scheme and host. getCookies chooses the cookie source using the
 * same checkUrlHaveHost test.
 */
package com.sybelio.base.request;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.Utils;

public class BaseCommonRequest<P extends ApiParameter, R extends BaseCommonRequestApiResponseData> extends ApiRequest<P, R> {

    private String mRequestUrl = "";


    /**
     * 默认不带host
     *
     * @param responseListener
     */
    public BaseCommonRequest(ResponseListener responseListener) {
        // With no URL given, mRequestUrl stays empty, so getBaseReqUri resolves to the configured
        // host alone.
        super(new BaseCommonRequestDataParse());
        this.setParams(new BaseCommonRequestDataParse(), responseListener);
    }

    /**
     * 判断url是否有host
     *
     * @param url
     * @return
     */
    public boolean checkUrlHaveHost(String url) {
        // True only when the parsed URL has both a non-empty scheme and a non-empty host, so a
        // bare path such as "/user/info" gives false. A null url makes Uri.parse throw, and the
        // catch turns that into false as well.
        boolean done = false;
        try {
            Uri uri = Uri.parse(url);
            String urlScheme = uri.getScheme();
            String urlHost = uri.getHost();
            if (!Utils.isStringEmpty(urlScheme) && !Utils.isStringEmpty(urlHost)) {
                done = true;
            } else {
                done = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            done = false;
        }
        return done;
    }

    /**
     * 设置请求地址
     *
     * @param url
     * @param responseListener
     */
    public BaseCommonRequest(String url, ResponseListener responseListener) {
        super(new BaseCommonRequestDataParse());
        this.setParams(new BaseCommonRequestDataParse(), responseListener);

        this.mRequestUrl = url;
    }

    @Override
    protected Uri getBaseReqUri() {
        StringBuilder urlUsb = new StringBuilder();
        // Example: "/user/info" has no scheme, so the result is the host string directly followed
        // by "/user/info". Nothing is inserted between the two, so the host string must supply any
        // separator.
        if (Utils.isStringEmpty(mRequestUrl) || !checkUrlHaveHost(mRequestUrl)) {
            urlUsb.append(BaseAppInfoConfig.getHost());
            urlUsb.append(mRequestUrl);
        } else {
            urlUsb.append(mRequestUrl);
        }
        return Uri.parse(urlUsb.toString());
    }

    @Override
    protected String getCookies() {
        // Cookies come from the configured host, unless mRequestUrl is absolute and names
        // another host, in which case that URL's own cookies are used.
        if (checkUrlHaveHost(mRequestUrl)
                && !Uri.parse(mRequestUrl).getHost().equalsIgnoreCase(Uri.parse(BaseAppInfoConfig.getHost()).getHost())) {
            return YrCookieManager.getCookiesByUrl(mRequestUrl);
        }
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

}
