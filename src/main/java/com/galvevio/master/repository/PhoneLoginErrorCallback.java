/*
 * Error callback for the second login stage. It forwards the message to the first-stage
 * subscriber's loginCallback if present, so both stages report through the caller's single error
 * callback.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;

class PhoneLoginErrorCallback implements ValueCallback2<String> {

    final PhoneLoginSubscriber subscriber;

    PhoneLoginErrorCallback(PhoneLoginSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(String str) {
        if (subscriber.loginCallback != null) {
            subscriber.loginCallback.accept(str);
        }
    }
}
