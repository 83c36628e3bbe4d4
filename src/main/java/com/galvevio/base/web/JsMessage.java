/*
 * Carries one bridge call's code and its success and fail stores from MessageSender to
 * BridgeHandler as a Message payload. BridgeHandler clears both stores once the interceptor has
 * seen them.
 */
package com.galvevio.base.web;

import com.galvevio.base.store.KeyValueStore;

public class JsMessage {
    private int code;
    private KeyValueStore successCallback;
    private KeyValueStore failCallback;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public KeyValueStore getSuccessCallback() {
        return successCallback;
    }

    public void setSuccessCallback(KeyValueStore successCallback) {
        this.successCallback = successCallback;
    }

    public KeyValueStore getFailCallback() {
        return failCallback;
    }

    public void setFailCallback(KeyValueStore failCallback) {
        this.failCallback = failCallback;
    }
}
