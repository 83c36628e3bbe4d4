package com.sybelio.library.tbs;

import android.content.Context;

import com.sybelio.logger.YrLogger;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the Tencent X5 web engine (it falls back to the system WebView until its core is ready)
 * and clears its cookies at logout.
 */
public class X5WebViewManager {

    public static final X5WebViewManager INSTANCE = new X5WebViewManager();

    private static boolean x5CoreReady;

    private X5WebViewManager() {
    }

    public void initX5Environment(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                x5CoreReady = isX5Core;
                YrLogger.i("X5WebViewManager", "X5 core " + (isX5Core ? "loaded" : "not loaded, system WebView in use"));
            }
        });
    }

    public boolean isX5CoreReady() {
        return x5CoreReady;
    }

    public static class Companion {

        private Companion() {
        }

        public static void clearX5WebViewCookies() {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.flush();
        }
    }
}
