package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;

import rx.Subscriber;

/**
 * Forwards a raw String result to a callback, or runs a no-argument action when the stream errors.
 */
class StringSubscriber extends Subscriber<String> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final Action failureListener;

    StringSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The error detail is dropped. Only the fact of failure reaches the caller.
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(String json) {
        // Every emitted string is passed on, including an empty one, because no success check is
        // made here.
        if(successListener != null){
            successListener.accept(json);
        }
    }
}
