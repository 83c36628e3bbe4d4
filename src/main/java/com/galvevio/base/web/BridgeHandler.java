/*
 * Runs bridge messages on the thread whose Looper was current when the handler was built. It
 * passes each message's code and callback stores to the owning JsBridge's interceptor.
 */
package com.galvevio.base.web;

import android.os.Handler;
import android.os.Message;

import com.galvevio.base.store.KeyValueStore;

class BridgeHandler extends Handler {
    final JsBridge owner;

    BridgeHandler(JsBridge jsBridge) {
        super();

        this.owner = jsBridge;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // This is the value MessageSender posts; every other what value is ignored.
            case 1:
                JsMessage jsMessage = (JsMessage) msg.obj;
                int code = jsMessage.getCode();
                KeyValueStore success = jsMessage.getSuccessCallback();
                KeyValueStore fail = jsMessage.getFailCallback();

                owner.callback.shouldIntercept(code, success, fail);

                // Both stores are emptied after the interceptor returns, so it must copy anything
                // it needs to keep.
                if (success != null) {
                    success.clear();
                }
                if (fail != null) {
                    fail.clear();
                }
                break;
        }
    }
}
