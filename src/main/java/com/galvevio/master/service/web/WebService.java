/*
 * Process-wide singleton over the WebView CookieManager. It stores cookies received as OkHttp
 * Cookie objects, removes and flushes cookies with a separate branch for older API levels, and
 * reads the username, uid and phone values from the cookie string kept for ConstDef.webBaseUrl.
 * initContext and getPhone pass through the SafeAspectJ around advice, which reaches assignContext
 * and readPhoneFromCookie through the closure classes and the static join-point parts built at
 * class load. initContext has to run first wherever context is used: flushCookie below Lollipop
 * and getCookieManager below KitKat.
 */
package com.galvevio.master.service.web;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.galvevio.base.util.StringUtil;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Cookie;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebService
{
    private static final String TAG = WebService.class.getSimpleName();

    private static WebService sInstance;

    /**
     * Set only by assignContext. getCookieManager dereferences it below KitKat, so on those
     * releases a call made before initContext throws NullPointerException.
     */
    private Context context;

    /**
     * Creates the instance on first use; synchronized so that two threads making the first call
     * together cannot create two instances.
     */
    public static synchronized WebService getInstance()
    {
        if (sInstance == null) {
            sInstance = new WebService();
        }

        return sInstance;
    }

    private WebService()
    {
    }

    public void initContext(final Context context)
    {
        // 初始化上下文
        // Runs through the Hugo aspect; the actual body is assignContext.
        try {
            JoinPoint joinPoint = Factory.makeJP(initContextStaticPart, this, this, context);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, context, joinPoint};
            aspect.aroundJoinPoint(new WebService$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void readCookies()
    {
        final CookieManager cookieManager = getCookieManager();
        cookieManager.getCookie(ConstDef.webBaseUrl);
    }

    public void saveCookies(List<Cookie> cookies)
    {
        readCookies();
        CookieManager cookieManager = getCookieManager();
        // Each cookie is stored under its own domain, using Cookie.toString() as the header value.
        // An empty list stores nothing, but the flush below still runs.
        for (int i = 0; i < cookies.size(); i++) {
            final Cookie cookie = cookies.get(i);
            String url = cookie.domain();
            cookieManager.setCookie(url, cookie.toString());
        }

        // Persists the cookies just written to storage before the method returns.
        flushCookie();

        readCookies();
    }

    public void clearCookies()
    {
        // The result string reaches WebService$1, either "success" or "fail" on Lollipop and
        // later, or "default" on older releases.
        removeAllCookie(new WebService$1(this));
    }

    public void removeAllCookie(ValueCallback<String> callback)
    {
        CookieManager cookieManager = getCookieManager();
        // On Lollipop and later, removal is asynchronous and WebService$2 reports the outcome.
        // Older releases remove the cookies synchronously and report "default" at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new WebService$2(this, callback));
        } else {
            cookieManager.removeAllCookie();
            if (callback != null) {
                callback.onReceiveValue("default");
            }
        }

        flushCookie();
    }

    public void flushCookie()
    {
        CookieManager cookieManager = getCookieManager();
        // Below Lollipop, createInstance has to come before getInstance, because
        // CookieSyncManager.getInstance throws IllegalStateException when no instance exists yet.
        // This path uses the stored context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }
    }

    public CookieManager getCookieManager()
    {
        // Below KitKat, CookieManager needs a CookieSyncManager to exist, so one is created on
        // every call from the application context of the stored context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            CookieSyncManager.createInstance(context.getApplicationContext());
        }

        return CookieManager.getInstance();
    }

    public String getCookieUsername()
    {
        // Returns null when the username value is missing or empty. Otherwise it returns the
        // URL-decoded value, so "a%20b" and "a+b" both become "a b".
        String cookieStr = getCookieManager().getCookie(ConstDef.webBaseUrl);
        String username = StringUtil.findValueFromCookie(cookieStr, "username");
        try {
            if (!TextUtils.isEmpty(username)) {
                username = URLDecoder.decode(username, "UTF-8");
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // username is known to be non-empty on this path, so a decoding failure always returns
            // null rather than the raw value.
            if (!TextUtils.isEmpty(username)) {
                return null;
            }
        }
        return username;
    }

    public String getPhone()
    {
        // Runs through the Hugo aspect; the actual body is readPhoneFromCookie.
        try {
            JoinPoint joinPoint = Factory.makeJP(getPhoneStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice passes through the Object returned by WebService$AjcClosure3, and it is
            // cast back to the String produced by readPhoneFromCookie.
            return (String) aspect.aroundJoinPoint(new WebService$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getUid()
    {
        CookieManager cookieManager = getCookieManager();
        String cookieStr = cookieManager.getCookie(ConstDef.webBaseUrl);
        return StringUtil.findValueFromCookie(cookieStr, "uid");
    }

    public boolean hasCookie()
    {
        CookieManager cookieManager = getCookieManager();
        String cookieStr = cookieManager.getCookie(ConstDef.webBaseUrl);
        // Only the uid key decides the answer; other cookies stored for the base URL do not count.
        String uid = StringUtil.findValueFromCookie(cookieStr, "uid");
        return uid != null;
    }

    /**
     * These lines come before the static block, so their null initializers run first and
     * initStaticParts then fills them. Moving them below the block would reset them to null.
     */
    private static JoinPoint.StaticPart initContextStaticPart = null;
    private static JoinPoint.StaticPart getPhoneStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("WebService.java", WebService.class);
        // In the modifiers argument, "1" is public under the java.lang.reflect.Modifier bits.
        // Empty strings mean no parameters or no declared exceptions.
        initContextStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "initContext",
                        "com.galvevio.master.service.web.WebService",
                        "android.content.Context",
                        "context",
                        "",
                        "void"),
                35);
        getPhoneStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "getPhone",
                        "com.galvevio.master.service.web.WebService",
                        "",
                        "",
                        "",
                        "java.lang.String"),
                74);
    }

    /**
     * Body of initContext, run when the advice proceeds. It stores the Context exactly as given.
     */
    static final void assignContext(WebService web, Context context,
                                    final JoinPoint joinPoint)
    {
        web.context = context;
    }

    /**
     * Body of getPhone. It returns the lookup result for the key "phone" as is, with none of the
     * URL decoding that getCookieUsername applies.
     */
    static final String readPhoneFromCookie(WebService web,
                                            final JoinPoint joinPoint)
    {
        CookieManager cookieManager = web.getCookieManager();
        String cookieStr = cookieManager.getCookie(ConstDef.webBaseUrl);
        return StringUtil.findValueFromCookie(cookieStr, "phone");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
