package com.sybelio.network;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * The app's cookies, kept in the system CookieManager so that the native requests and the H5
 * pages share one login session.
 */
public class YrCookieManager {

    public static void init(Context context) {
        NetworkUtils.init(context);
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * The Cookie header for the url ("a=1; b=2"), or "" when none is stored.
     */
    public static String getCookiesByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String cookies = CookieManager.getInstance().getCookie(url);
        return cookies == null ? "" : cookies;
    }

    /**
     * Stores one Set-Cookie value ("name=value; path=/; …") for the url or domain.
     */
    public static void setCookieValueToUrl(String url, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(value)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, value);
        cookieManager.flush();
    }

    public static void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
