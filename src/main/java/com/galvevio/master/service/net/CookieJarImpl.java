/*
 * An OkHttp cookie jar that records every cookie a response sets into a shared list given to the
 * constructor, and sends no cookies with any request.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

class CookieJarImpl implements CookieJar {
    final List cookies;
    final ApiClient service;

    CookieJarImpl(ApiClient service, List cookies) {
        this.service = service;
        this.cookies = cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Cookies are appended without de-duplication, so a cookie set twice appears twice in the
        // shared list, and the url is logged once per cookie.
        for(int i = 0; i < cookies.size(); ++i) {
            Cookie cookie = cookies.get(i);
            Log.d(com.galvevio.master.service.net.ApiClient.TAG, "createCookieJar++url: " + url);
            this.cookies.add(cookie);
        }

    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return new ArrayList();
    }
}
