/*
 * Hands a successful BaseResponse itself, not an extracted field, to successCallback. A null or
 * unsuccessful response, or a stream error, runs errorCallback. Null callbacks are skipped, and
 * onCompleted does nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.BaseResponse;

import rx.Subscriber;

class ResultCallback  extends Subscriber<BaseResponse>{
    final ApiClient service;
    final ValueCallback2 successCallback;
    final Action errorCallback;


    ResultCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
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
    public void onNext(BaseResponse response) {
        // Both conditions must hold, so a null response goes to errorCallback rather than to
        // successCallback.
        if(response != null && response.isSuccess()) {
            if(successCallback != null) {
                successCallback.accept(response);
            }
        } else if(errorCallback != null) {
            errorCallback.run();
        }

    }
};
