/*
 * Receives the outcome of one page load: success with its URL, or an error with code.
 */
package com.galvevio.base.web;

public interface WebCallback {
    void onSuccess(String url);
    void onError(int code, String error, String url);
}
