package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

/**
 * Reduces a BaseResponse outcome to two no-argument actions, one for success and one for failure.
 */
class ResultSubscriber extends Subscriber<BaseResponse> {

    final ApiClient api;
    final Action successListener;
    final Action failureListener;

    ResultSubscriber(ApiClient api, Action failureListener, Action successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The error itself is not passed on. The failure action only learns that something failed.
        if (failureListener != null) failureListener.run();
    }

    @Override
    public void onNext(BaseResponse response) {
        // A null response counts as a failure, the same as an unsuccessful one.
        if (response != null && response.isSuccess()) {
            if (successListener != null) successListener.run();
        } else {
            if (failureListener != null) failureListener.run();
        }
    }
}
