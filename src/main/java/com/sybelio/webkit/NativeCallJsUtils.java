package com.sybelio.webkit;

import android.os.Looper;
import android.view.View;

import com.sybelio.webkit.hydra.IHydraWebView;
import com.sybelio.webkit.hydra.IValueCallback;

import org.json.JSONObject;

/**
 * Calls a JavaScript function of the page: objectPath.functionName(arguments). A string argument
 * goes as a JS string; any other object as its own source text (a JSON object, a number, a
 * "new CustomEvent(…)" built by the event messages).
 */
public class NativeCallJsUtils {

    public static void invokeJsFunction(IHydraWebView webView, NativeCallJsFunctionName function, Object... params) {
        invokeJsFunction(webView, function, params, null);
    }

    public static void invokeJsFunction(final IHydraWebView webView, NativeCallJsFunctionName function, Object[] params,
                                        final IValueCallback<String> callback) {
        if (webView == null || function == null) {
            return;
        }
        final String script = buildScript(function, params);
        View view = webView.asView();
        if (Looper.myLooper() == Looper.getMainLooper() || view == null) {
            webView.evaluateJavascript(script, callback);
        } else {
            view.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, callback);
                }
            });
        }
    }

    /**
     * E.g. ("refreshData", "vox.task") with {"a"} gives vox.task.refreshData("a").
     */
    public static String buildScript(NativeCallJsFunctionName function, Object[] params) {
        StringBuilder sb = new StringBuilder(function.getFullName()).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                Object param = params[i];
                if (param == null) {
                    sb.append("null");
                } else if (param instanceof CharSequence) {
                    sb.append(JSONObject.quote(param.toString()));
                } else {
                    sb.append(param.toString());
                }
            }
        }
        return sb.append(')').toString();
    }
}
