/*
 * Receives the String result of a cookie removal started by SessionCookieManager.clearAllCookies
 * and hands it to notifyCleared.
 */
package com.galvevio.master.service.cookie;

import android.webkit.ValueCallback;

class CookieClearedCallback implements ValueCallback {

    final SessionCookieManager owner;

    CookieClearedCallback(SessionCookieManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Object o) {
        // The value comes from removeAllCookies: "success" or "fail" on Lollipop and later, and
        // "default" on older releases.
        String msg = (String) o;
        notifyCleared(msg);
    }

    public void notifyCleared(String message) {
    }

}
