package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.analysis.MasteryResponse;

import rx.Subscriber;

/**
 * Passes a MasteryResponse outcome to one of two callbacks, together with the two string keys
 * captured at construction.
 */
class PairResultSubscriber extends Subscriber<MasteryResponse> {

    final ApiClient api;
    final String firstArg;
    final String secondArg;
    final TriCallback successListener;
    final BiCallback failureListener;

    PairResultSubscriber(ApiClient api, BiCallback failureListener, String firstArg, String secondArg, TriCallback successListener) {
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
        // A transport error is reported exactly like an unsuccessful response, as the key pair
        // alone.
        if (failureListener != null) failureListener.accept(firstArg, secondArg);
    }

    @Override
    public void onNext(MasteryResponse response) {
        if (response.isSuccess()) {
            // The success callback receives both keys followed by getData().
            if (successListener != null) successListener.accept(firstArg, secondArg, response.getData());
        } else {
            if (failureListener != null) failureListener.accept(firstArg, secondArg);
        }
    }
}
