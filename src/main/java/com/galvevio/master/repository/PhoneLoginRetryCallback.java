/*
 * Success action for the second login stage. It runs the first-stage subscriber's successCallback
 * when set, which completes the caller's login.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;

class PhoneLoginRetryCallback implements Action {

    final PhoneLoginSubscriber subscriber;

    PhoneLoginRetryCallback(PhoneLoginSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        if (subscriber.successCallback != null) {
            subscriber.successCallback.run();
        }
    }
}
