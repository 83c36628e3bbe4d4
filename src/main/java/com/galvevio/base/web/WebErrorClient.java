/*
 * Web view client that forwards load errors to a listener. HTTP error responses go to a_2.c but
 * never reach the listener.
 */
package com.galvevio.base.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import c.a.a_2;

public class WebErrorClient extends WebViewClient {
    private WebViewListener listener;

    public WebErrorClient(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Defers to the default, so links load inside the web view.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        a_2.c("onReceivedHttpError");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        a_2.c("%s(%d):%s", description, errorCode, failingUrl);
        // The listener gets the platform error code, description and failing URL unchanged.
        listener.onError(errorCode, description, failingUrl);
    }

}
