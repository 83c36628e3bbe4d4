/*
 * Fills its frame with one WebContainer and connects the container's interceptor to a
 * WebEventListener, which sends mapped events to the host. The constructor builds the web view
 * before it binds callbacks, because the interceptor is set on that view.
 */
package com.galvevio.master.module.main.screen.web;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.web.WebContainer;

public class WebScreenView extends FrameLayout {
    private WebContainer webView;
    /**
     * Handler that receives the messages WebEventListener produces.
     */
    KeyListener host;

    public WebScreenView(Context ctx, KeyListener handler) {
        super(ctx);
        host = handler;
        initWebView();
        initEmptyState();
        bindCallbacks();
    }

    private void initWebView() {
        Context ctx = getContext();
        webView = new WebContainer(ctx);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(params);
        addView(webView);
    }

    private void initEmptyState() {
    }

    private void bindCallbacks() {
        webView.setInterceptor(new WebEventListener(this));
    }

    /**
     * Passes forceReset straight through; WebScreen always passes true.
     */
    public void loadUrl(String url, boolean forceReset) {
        webView.loadUrlClearingHistory(url, forceReset);
    }

    public void reload() {
        webView.reloadPage();
    }

    /**
     * Returns whatever goBackIfPossible reports; WebScreen uses it as the handled flag for key 43.
     */
    public boolean canGoBack() {
        return webView.goBackIfPossible();
    }
}
