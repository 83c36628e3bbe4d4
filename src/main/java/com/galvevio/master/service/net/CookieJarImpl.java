package com.galvevio.master.service.net;

import android.util.Log;

import a.ai;
import a.v;
import a.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list and appends into it, so the caller sees every item added here.
 */
class CookieJarImpl implements w {
    final List cookies;
    final ApiClient service;

    CookieJarImpl(ApiClient service, List cookies) {
        this.service = service;
        this.cookies = cookies;
    }

    @Override
    public void a(ai url, List cookies) {
        for(int i = 0; i < cookies.size(); ++i) {
            v cookie = (v)cookies.get(i);
            Log.d(com.galvevio.master.service.net.ApiClient.TAG, "createCookieJar++url: " + url);
            this.cookies.add(cookie);
        }

    }

    @Override
    public List a(ai url) {
        return new ArrayList();
    }
}
