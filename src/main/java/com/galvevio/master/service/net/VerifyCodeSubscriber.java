package com.galvevio.master.service.net;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

/**
 * Turns a BaseResponse for a code request into one of two message callbacks, with the same
 * branches as SmsCodeSubscriber.
 */
class VerifyCodeSubscriber extends Subscriber<BaseResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final ValueCallback2 failureListener;

    VerifyCodeSubscriber(ApiClient api, ValueCallback2 failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport errors and null responses share one fixed message.
        if (failureListener != null) failureListener.accept("获取验证码失败");
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response == null) {
            if (failureListener != null) failureListener.accept("获取验证码失败");
        } else{
            if(response.isSuccess() ){
                // On success the server's message is forwarded, not the response object.
                if (successListener != null) successListener.accept(response.getMsg());
            }else{
                if (failureListener != null) failureListener.accept(response.getMsg());
            }
        }
    }
}
