/*
 * Callback that receives the URL to load again after a retry tap.
 */
package com.galvevio.base.web;

public interface RetryListener {
    void onRetry(String url);
}
