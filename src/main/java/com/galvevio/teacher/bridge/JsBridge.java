package com.galvevio.teacher.bridge;

import android.webkit.WebView;

import com.galvevio.teacher.visible.js.JsObject;

/**
 * Joins the scanning app's web page to its screen: the page's calls (scan_answer_card,
 * refresh_user_cookie, finish_find_pwd, finish_register) reach the JsCall through a JsObject put
 * into the page as "ssz", the name under which the tree's other bridge with these calls
 * (com.galvevio.base.web.bridge.JsBridge) serves the same pages.
 */
public class JsBridge {
    private final JsObject.JsCall jsCall;

    public JsBridge(JsObject.JsCall jsCall) {
        this.jsCall = jsCall;
    }

    public void attach(WebView webView) {
        webView.addJavascriptInterface(new JsObject(jsCall), "ssz");
    }
}
