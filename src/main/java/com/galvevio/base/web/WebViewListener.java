/*
 * Receives load success and error events from the web view clients.
 */
package com.galvevio.base.web;

public interface WebViewListener {
    void onSuccess(String url);
    void onError(int code, String error, String url);
}
