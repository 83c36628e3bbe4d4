/*
 * Forwards each PaperQueryResponse unchanged to successCallback, and runs errorCallback when the
 * stream fails. Null callbacks are skipped, and onCompleted does nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.PaperQueryResponse;

import rx.Subscriber;

class PassThroughCallback extends Subscriber<PaperQueryResponse> {
    final ApiClient service;
    final ValueCallback2 successCallback;
    final Action errorCallback;

    PassThroughCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (errorCallback != null) {
            errorCallback.run();
        }

    }

    @Override
    public void onNext(PaperQueryResponse response) {
        // No isSuccess check is made here, unlike the other callbacks, so an unsuccessful response
        // still goes to successCallback.
        if (successCallback != null) {
            successCallback.accept(response);
        }

    }
};
