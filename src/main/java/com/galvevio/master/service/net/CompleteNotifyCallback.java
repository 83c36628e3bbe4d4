/*
 * Reports the outcome of a request whose BaseResponse carries no payload. Success runs
 * successNotifier, while a null or unsuccessful response, or a stream error, runs errorCallback.
 * Null callbacks are skipped, and onCompleted does nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

class CompleteNotifyCallback extends Subscriber<BaseResponse> {
    final Action successNotifier;
    final Action errorCallback;
    final ApiClient service;

    CompleteNotifyCallback(ApiClient service, Action errorCallback, Action successNotifier) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successNotifier = successNotifier;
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
    public void onNext(BaseResponse baseResponse) {
        // Only isSuccess decides the outcome, and nothing from the response body reaches the
        // caller.
        if (baseResponse != null && baseResponse.isSuccess()) {
            if (successNotifier != null) {
                successNotifier.run();
            }
        } else if (errorCallback != null) {
            errorCallback.run();
        }

    }
};
