/*
 * Exposes a bridge object to page JavaScript and routes its calls through a Handler to the given
 * interceptor, which BridgeHandler reads from the callback field.
 */
package com.galvevio.base.web;

import android.os.Handler;
import android.webkit.WebView;

public class JsBridge {
    WebInterceptor callback;
    private Handler handler;

    public JsBridge(WebInterceptor callback) {
        this.callback = callback;

        handler = new BridgeHandler(this);
    }

    /**
     * 向webview中注入接口
     */
    public void injectInterface(WebView webView, String scheme) {
        // Only the "ssz" scheme injects anything, under that same JavaScript name; other schemes
        // do nothing.
        switch (scheme) {
            case "ssz":
                webView.addJavascriptInterface(new com.galvevio.base.web.bridge.JsBridge(handler), "ssz");
                break;
        }
    }
}
