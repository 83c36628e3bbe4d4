/*
 * Reports success or failure of a request answered with a plain BaseResponse. A non-null
 * successful response runs successNotifier, and a null or unsuccessful response or a stream error
 * runs errorCallback. Null actions are skipped, and onCompleted does nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

class CompleteNotifyCallbackC  extends Subscriber<BaseResponse> {
    final Action successNotifier;
    final Action errorCallback;
    final ApiClient service;

    CompleteNotifyCallbackC (ApiClient service, Action errorCallback, Action successNotifier) {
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
        // Both checks must pass, so a null response takes the errorCallback path rather than
        // throwing.
        if (baseResponse != null && baseResponse.isSuccess()) {
            if (successNotifier != null) {
                successNotifier.run();
            }
        } else if (errorCallback != null) {
            errorCallback.run();
        }

    }

};
