/*
 * Wraps a caller's String callback so that the platform's Boolean cookie-removal result reaches it
 * as the text "success" or "fail".
 */
package com.galvevio.master.service.cookie;

import android.webkit.ValueCallback;

class CookieRemoveResultCallback implements ValueCallback {

    final SessionCookieManager owner;
    final ValueCallback callback;

    CookieRemoveResultCallback(SessionCookieManager owner, ValueCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object o) {
        Boolean flag = (Boolean) o;
        notifyResult(flag);
    }

    public void notifyResult(Boolean success) {
        String message = success ? "success" : "fail";
        // With no wrapped callback the outcome goes nowhere. The owner field is stored but not
        // read in this class.
        if (callback != null)
            callback.onReceiveValue(message);
    }
}
