/*
 * Extends SPCookieStore so that saving cookies also feeds the shared cookie helpers after the base
 * class stores them. The list overload copies the cookie string YrCookieManager holds for the URL
 * into shared preferences. The single-cookie overload registers the cookie's text with
 * YrCookieManager under its domain.
 */
package com.sybelio.library.teacher_base_library.interceptor;

import android.content.Context;

import com.sybelio.library.net.cookie.store.SPCookieStore;
import com.sybelio.network.YrCookieManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * okhttp cookie manager，存入本地
 */
public class TeacherCookieStore extends SPCookieStore {

    public TeacherCookieStore(Context context) {
        super(context);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        super.saveCookie(url, cookies);

        String cookieValueToUrl = YrCookieManager.getCookiesByUrl(url.url().toString());
        // An empty cookie string for the URL leaves the previously stored preference value in
        // place.
        if (!Utils.isStringEmpty(cookieValueToUrl)) {
            SharedPreferencesManager.putString("shared_preferences_set", "shared_user_cookies", cookieValueToUrl);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        super.saveCookie(url, cookie);
        if (!Utils.isStringEmpty(cookie.toString())) {
            YrCookieManager.setCookieValueToUrl(cookie.domain(), cookie.toString());
        }
    }

}
