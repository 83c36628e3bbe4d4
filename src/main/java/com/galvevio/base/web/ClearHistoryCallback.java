/*
 * Web load callback that clears the container's back history once the page loads; load errors are
 * ignored.
 */
package com.galvevio.base.web;

class ClearHistoryCallback implements WebCallback {
    final WebContainer container;

    ClearHistoryCallback(WebContainer webContainer) {
        container = webContainer;
    }

    @Override
    public void onSuccess(String url) {
        container.webView.clearHistory();
    }

    @Override
    public void onError(int code, String error, String url) {

    }
}
