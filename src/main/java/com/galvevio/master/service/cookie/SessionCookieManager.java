/*
 * A lazily created singleton that reads and writes session cookies in the WebView CookieManager.
 * Reads fetch the cookie header for ApiUrls.COOKIE_DOMAIN and pull out one named value through
 * StringUtils.getCookieValue. Writes store OkHttp cookies and then flush them to persistent
 * storage. Call setContext before getCookieManager on releases below KitKat, and before
 * flushCookies below Lollipop, because those branches pass the context to CookieSyncManager.
 * Removal reports to the caller through CookieRemoveResultCallback on Lollipop and later, or
 * directly on older releases.
 */
package com.galvevio.master.service.cookie;

import okhttp3.Cookie;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.galvevio.base.util.StringUtils;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.scan.ScanStateHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class SessionCookieManager {

    private static final String TAG = SessionCookieManager.class.getSimpleName();
    /**
     * Set on the first getInstance call and never reset, so every caller shares one context.
     */
    private static SessionCookieManager instance;
    /**
     * Null until setContext runs. Only the CookieSyncManager branches for older releases read it.
     */
    private Context context;

    private SessionCookieManager() {

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The synchronized method keeps two threads that race on the first call from creating separate
     * instances.
     */
    public static synchronized SessionCookieManager getInstance() {
        if (instance == null) {
            instance = new SessionCookieManager();
        }
        return instance;
    }

    /**
     * The result is true whenever getCookieValue returns any non-null value for the sid name, so
     * the cookie's contents are not checked.
     */
    public boolean hasSession() {
        String cookie = getCookieManager().getCookie(ApiUrls.COOKIE_DOMAIN);
        String sidValue = StringUtils.getCookieValue(cookie, "sszservice.connect.sid");
        return sidValue != null;
    }

    public String getUsername() {
        String cookie = getCookieManager().getCookie(ApiUrls.COOKIE_DOMAIN);
        String nameValue = StringUtils.getCookieValue(cookie, "username");
        String name = null;
        // Only UnsupportedEncodingException is caught. UTF-8 must be supported on every Java
        // platform, so a null name comes only from that branch or from a missing cookie. A null
        // nameValue skips decode and yields null.
        try {
            name = nameValue == null ? null : URLDecoder.decode(nameValue, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return name;
    }

    public String getUid() {
        String cookie = getCookieManager().getCookie(ApiUrls.COOKIE_DOMAIN);
        return StringUtils.getCookieValue(cookie, "uid");
    }

    /**
     * Both ScanStateHelper checks run before any cookie is written.
     */
    public void setCookies(List<Cookie> cookies) {
        ScanStateHelper.requireValid(cookies);
        ScanStateHelper.requireValidItems(cookies);
        CookieManager cookieManager = getCookieManager();
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            // Each cookie is stored under its own domain. Cookie.toString renders the Set-Cookie
            // form, including attributes such as path and expiry.
            cookieManager.setCookie(cookie.domain(), cookie.toString());
        }
        // The flush runs once after the whole batch rather than once per cookie.
        flushCookies();
    }

    public void flushCookies() {
        CookieManager cookieManager = getCookieManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            // CookieSyncManager.getInstance throws unless createInstance has run first, so the
            // order of these two calls matters.
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }
    }

    public void clearAllCookies() {
        removeAllCookies(new CookieClearedCallback(this));
    }

    public CookieManager getCookieManager() {
        // On releases before KitKat, CookieSyncManager must exist before CookieManager is used.
        // This branch dereferences context, so setContext must already have been called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            CookieSyncManager.createInstance(context.getApplicationContext());
        }
        return CookieManager.getInstance();
    }

    /**
     * On Lollipop and later the removal is asynchronous and the callback later gets "success" or
     * "fail". Older releases remove the cookies synchronously and report "default" at once.
     */
    public void removeAllCookies(ValueCallback<String> callback) {
        CookieManager cookieManager = getCookieManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new CookieRemoveResultCallback(this, callback));
        } else {
            cookieManager.removeAllCookie();
            if (callback != null)
                callback.onReceiveValue("default");
        }
        flushCookies();
    }
}
