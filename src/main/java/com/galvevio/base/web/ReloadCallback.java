/*
 * Completes a load started by WebContainer: both outcomes stop and hide the spinner, then success
 * clears history when asked and failure shows the error view.
 */
package com.galvevio.base.web;

import android.view.View;

class ReloadCallback implements WebCallback {
    final WebContainer container;
    final boolean clearHistory;

    ReloadCallback(WebContainer webContainer, boolean clear) {
        container = webContainer;
        clearHistory = clear;
    }

    @Override
    public void onSuccess(String url) {
        container.loadingView.stop();
        container.loadingView.setVisibility(View.GONE);

        if (clearHistory) {
            container.webView.clearHistory();
        }
    }

    @Override
    public void onError(int code, String error, String url) {
        container.loadingView.stop();
        container.loadingView.setVisibility(View.GONE);
        // The error view keeps this URL so its retry button can load it again.
        container.errorView.showError(code, error, url);
    }
}
