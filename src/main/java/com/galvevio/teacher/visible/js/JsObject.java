/*
 * Connects a WebView page to the app: each @JavascriptInterface method can be called from page
 * script, logs the call under the "js" tag, then forwards it to the JsCall given to the
 * constructor. The JsCall is the only state the object keeps. The scan string is passed on
 * unchanged. toString is also exposed to script and returns "JsObject".
 */
package com.galvevio.teacher.visible.js;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.syrovo.core.util.Guard;

/**
 * @describe H5对象，js通过访问该对象完成安卓调用
 */
public class JsObject {
    private JsCall jsCall;

    public JsObject(JsCall jsCall) {
        this.jsCall = jsCall;
    }

    @JavascriptInterface
    public void scan_answer_card(String jsonStr) {
        Guard.check(jsCall);
        Log.d("js", "scan_answer_card: " + jsonStr);
        jsCall.onScanAnswerCard(jsonStr);
    }

    @JavascriptInterface
    public void refresh_user_cookie(String logoutReason) {
        // The reason string from the page is only checked and logged; onLogout is called with no
        // argument.
        Guard.check(logoutReason);
        Log.d("js", "refresh_user_cookie: " + logoutReason);
        jsCall.onLogout();
    }

    @JavascriptInterface
    public void finish_find_pwd() {
        Log.d("js", "finish_find_pwd");
        jsCall.onFindPasswordFinish();
    }

    @JavascriptInterface
    public void finish_register() {
        Log.d("js", "finish_register");
        jsCall.onRegisterFinish();
    }

    @Override
    @JavascriptInterface
    public String toString() {
        return "JsObject";
    }

    /**
     * @describe js调用回调
     */
    public interface JsCall {

        /**
         * 登出回调
         */
        void onLogout();

        /**
         * 找回密码完成回调
         */
        void onFindPasswordFinish();

        /**
         * 注册完成回调
         */
        void onRegisterFinish();

        /**
         * 判卷回调
         */
        void onScanAnswerCard(String paperIdAndTitle);
    }
}
