/*
 * Chrome client that reports a finished load to the listener and grants extra Web SQL database
 * storage when a quota is exceeded.
 */
package com.galvevio.base.web;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {
    private WebViewListener listener;

    ProgressChromeClient(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        // Success is reported once progress reaches 100, with the web view's current URL.
        if (progress >= 100) {
            listener.onSuccess(webView.getUrl());
        }
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long oldQuota,
                                        long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        Log.e("SszWebView", "onExceededDatabaseQuota");
        // Grants 5 * 1024 * 1024 = 5,242,880 bytes, whatever size was estimated.
        quotaUpdater.updateQuota(5 * 1024 * 1024);
    }
}
