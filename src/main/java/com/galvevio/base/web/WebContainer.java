/*
 * Stacks a web view, an error overlay and a loading spinner in one frame, with later children
 * drawn on top. loadUrl and loadUrlClearingHistory show the spinner, hide the overlay and load
 * through a ReloadCallback, which ends the spinner and shows the overlay on failure. The overlay's
 * retry loads the failed URL again through onRetry. Bridge messages from page JavaScript pass
 * through ContainerInterceptor to the interceptor set here.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class WebContainer extends FrameLayout implements RetryListener {
    SszWebView webView = null;
    ErrorView errorView;
    RotateLoading loadingView = null;
    /**
     * Optional; while it is null, every bridge message is reported as not handled.
     */
    WebInterceptorListener interceptor = null;

    public WebContainer(Context context) {
        super(context);

        initViews();
        // Must follow initViews, which creates the loading and web views that these two calls use.
        applyLoadingColor();
        bindJsBridge();
    }

    public void setInterceptor(WebInterceptorListener interceptor) {
        this.interceptor = interceptor;
    }

    private void initViews() {
        Context context = getContext();

        webView = new SszWebView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        loadingView = new RotateLoading(context);
        FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(
                ResourceHelper.getInstance().dpToPx(80f), ResourceHelper.getInstance().dpToPx(80f));
        loadingParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(loadingParams);

        errorView = new ErrorView(context);
        errorView.setVisibility(GONE);
        errorView.setRetryListener(this);

        addView(webView);
        addView(errorView);
        addView(loadingView);
    }

    private void applyLoadingColor() {
        loadingView.setLoadingColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
    }

    private void bindJsBridge() {
        JsBridge jsBridge = new JsBridge(new ContainerInterceptor(this));
        jsBridge.injectInterface(webView, "ssz");
    }

    final boolean shouldInterceptDefault(int code, KeyValueStore success, KeyValueStore fail) {
        // Always false, so ContainerInterceptor defers every message to the external interceptor.
        return false;
    }

    public void loadUrl(String url) {
        loadUrlClearingHistory(url, false);
    }

    public void loadUrlClearingHistory(String url, boolean clear) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
        errorView.hide();

        webView.loadUrlWithCallback(url, new ReloadCallback(this, clear));
    }

    public void reloadPage() {
        // Passes an empty URL and only clears history on success; the spinner and error overlay
        // are left as they are.
        webView.loadUrlWithCallback("", new ClearHistoryCallback(this));
    }

    public boolean goBackIfPossible() {
        // Returns false when there is no history, so the caller can handle the back action itself.
        if (webView.canGoBack()) {
            String url = webView.getUrl();
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    public void setTouchInterception() {
        webView.preventParentTouchEvent();
    }

    @Override
    public void onRetry(String url) {
        loadUrl(url);
    }
}
