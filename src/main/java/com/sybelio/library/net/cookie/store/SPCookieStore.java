package com.sybelio.library.net.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookies kept in SharedPreferences, by host, so that they outlive the process. As a
 * CookieJar it stores what responses set and sends what matches a request.
 */
public class SPCookieStore implements CookieJar {

    private static final String PREFS_NAME = "sp_cookie_store";

    private final SharedPreferences preferences;

    public SPCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return loadCookie(url);
    }

    /**
     * Saves each cookie through saveCookie(url, cookie).
     */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            saveCookie(url, cookie);
        }
    }

    /**
     * Replaces the cookie of the same name, domain and path; an expired cookie removes it.
     */
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        String host = url.host();
        List<Cookie> stored = read(url);
        List<Cookie> kept = new ArrayList<Cookie>();
        for (Cookie c : stored) {
            if (!(c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
                    && c.path().equals(cookie.path()))) {
                kept.add(c);
            }
        }
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            kept.add(cookie);
        }
        write(host, kept);
    }

    /**
     * The unexpired cookies stored for the url's host that match the url.
     */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<Cookie>();
        long now = System.currentTimeMillis();
        for (Cookie c : read(url)) {
            if (c.expiresAt() > now && c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }

    public synchronized void removeCookie(HttpUrl url) {
        preferences.edit().remove(url.host()).apply();
    }

    public synchronized void removeAllCookie() {
        preferences.edit().clear().apply();
    }

    private List<Cookie> read(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<Cookie>();
        Set<String> values = preferences.getStringSet(url.host(), null);
        if (values == null) {
            return cookies;
        }
        for (String value : values) {
            Cookie cookie = Cookie.parse(url, value);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private void write(String host, List<Cookie> cookies) {
        Set<String> values = new HashSet<String>();
        for (Cookie c : cookies) {
            values.add(c.toString());
        }
        preferences.edit().putStringSet(host, values).apply();
    }
}
