/*
 * Packs a code and two callback stores into a JsMessage and posts it to the handler, so the
 * message is handled on that handler's thread.
 */
package com.galvevio.base.web;

import android.os.Handler;

import com.galvevio.base.store.KeyValueStore;

public class MessageSender {
    private Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    protected void postMessage(int code, KeyValueStore successCallback, KeyValueStore failCallback) {
        JsMessage message = new JsMessage();
        message.setCode(code);
        message.setSuccessCallback(successCallback);
        message.setFailCallback(failCallback);
        // The what value 1 matches the only case BridgeHandler handles; obtainMessage takes a
        // Message from the pool.
        handler.obtainMessage(1, message).sendToTarget();
    }
}
