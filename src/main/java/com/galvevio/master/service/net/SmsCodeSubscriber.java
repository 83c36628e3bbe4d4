package com.galvevio.master.service.net;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

/**
 * Turns a verification-code request's BaseResponse into one of two message callbacks. Success
 * receives the server's message, and failure receives either a fixed message or the server's.
 */
class SmsCodeSubscriber extends Subscriber<BaseResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final ValueCallback2 failureListener;

    SmsCodeSubscriber(ApiClient api, ValueCallback2 failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport errors and null responses both report the same fixed message.
        if (failureListener != null) failureListener.accept("获取验证码失败");
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response == null) {
            if (failureListener != null) failureListener.accept("获取验证码失败");
        } else{
            if(response.isSuccess() ){
                if (successListener != null) successListener.accept(response.getMsg());
            }else{
                // An unsuccessful reply forwards the server's own message, which may differ from
                // the fixed text.
                if (failureListener != null) failureListener.accept(response.getMsg());
            }
        }
    }
}
