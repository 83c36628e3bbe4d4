package com.sybelio.webkit;

import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Hands a script to a WebView that has no evaluateJavascript (before API 19) through the view's
 * private core: WebView.mProvider.mWebViewCore.sendMessage(EXECUTE_JS, script). Throws when the
 * platform has no such members, so callers fall back to a javascript: URL.
 */
public class PrivateApiBridgeMode {

    private static final int EXECUTE_JS = 194;

    private Method sendMessageMethod;
    private Object webViewCore;

    public void onNativeToJsMessageAvailable(WebView webView, String js) throws Exception {
        if (sendMessageMethod == null) {
            Object provider = webView;
            Class<?> webViewClass = WebView.class;
            try {
                Field providerField = webViewClass.getDeclaredField("mProvider");
                providerField.setAccessible(true);
                provider = providerField.get(webView);
                webViewClass = provider.getClass();
            } catch (NoSuchFieldException e) {
                // before API 16 the core hangs on the WebView itself
            }
            Field coreField = webViewClass.getDeclaredField("mWebViewCore");
            coreField.setAccessible(true);
            webViewCore = coreField.get(provider);
            sendMessageMethod = webViewCore.getClass().getDeclaredMethod("sendMessage", android.os.Message.class);
            sendMessageMethod.setAccessible(true);
        }
        android.os.Message message = android.os.Message.obtain(null, EXECUTE_JS, js);
        sendMessageMethod.invoke(webViewCore, message);
    }
}
