package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.analysis.SuitPapersResponse;

import rx.Subscriber;

/**
 * Passes a SuitPapersResponse outcome to one of two callbacks, together with the two string keys
 * given at construction, so callers can tell which request a result belongs to.
 */
class DualKeyResultSubscriber extends Subscriber<SuitPapersResponse> {

    final ApiClient api;
    final String firstArg;
    final String secondArg;
    final TriCallback successListener;
    final BiCallback failureListener;

    DualKeyResultSubscriber(ApiClient api, BiCallback failureListener, String firstArg, String secondArg, TriCallback successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport errors and unsuccessful responses reach the same failure callback with the
        // same two keys.
        if (failureListener != null) failureListener.accept(firstArg, secondArg);
    }

    @Override
    public void onNext(SuitPapersResponse response) {
        if (response.isSuccess()) {
            // Only response.getData() is passed on, placed after both keys. A null listener drops
            // the result.
            if (successListener != null) successListener.accept(firstArg, secondArg, response.getData());
        } else {
            if (failureListener != null) failureListener.accept(firstArg, secondArg);
        }
    }
}
