package com.galvevio.master.service.net;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.RegisterResponse;

import rx.Subscriber;

/**
 * Turns a registration outcome into one of two callbacks. Success receives the whole
 * RegisterResponse, and failure receives a message.
 */
class RegisterSubscriber extends Subscriber<RegisterResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final ValueCallback2 failureListener;

    RegisterSubscriber(ApiClient api, ValueCallback2 failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport errors report the same fixed message as a null response.
        if (failureListener != null) failureListener.accept("注册失败");
    }

    @Override
    public void onNext(RegisterResponse response) {
        if (response == null) {
            if (failureListener != null) failureListener.accept("注册失败");
        } else {
            if( response.isSuccess() ){
                if (successListener != null) successListener.accept(response);
            } else {
                // When the server answers but flags failure, its own message is forwarded rather
                // than the fixed text.
                if (failureListener != null) failureListener.accept(response.getMsg());
            }
        }
    }
}
