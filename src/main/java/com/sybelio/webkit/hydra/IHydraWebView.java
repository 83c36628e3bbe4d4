package com.sybelio.webkit.hydra;

import android.view.View;

import com.sybelio.webkit.WebViewJumpFilter;

import java.util.Map;

/**
 * A web view whichever engine draws it (the system WebView: BaseWebView; Tencent X5:
 * X5BaseWebView), so pages and their JS bridge run on either.
 */
public interface IHydraWebView {

    /** The name pages reach the bridge object by when none is given. */
    String DEFAULT_JS_INTERFACE_NAME = "external";

    void addJavascriptInterface(Object object, String name);

    /**
     * Adds the bridge object under DEFAULT_JS_INTERFACE_NAME.
     */
    void addJavascriptInterface(Object object);

    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    void reload();

    boolean canGoBack();

    void goBack();

    void clearHistory();

    String getUrl();

    void evaluateJavascript(String script, IValueCallback<String> callback);

    void setOnFilterJumpListener(WebViewJumpFilter.onFilterJumpLinkListener listener);

    void setHydraPageListener(IHydraPageListener listener);

    void setVisibility(int visibility);

    void onResume();

    void onPause();

    void destroy();

    /** The web view itself, to put in a layout. */
    View asView();
}
