/*
 * Unwraps a PaperResponse into its data for successCallback, and runs errorCallback when the
 * response is null or unsuccessful or the stream fails. Each callback is optional, and onCompleted
 * does nothing.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.PaperResponse;

import rx.Subscriber;

class PaperAnswerCallback extends Subscriber<PaperResponse>{
    final ValueCallback2                  successCallback;
    final Action                          errorCallback;
    final ApiClient                       service;

    PaperAnswerCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The error is logged at error level with only the message text, because the Throwable
        // itself is not passed on to errorCallback.
        Log.e("SXD", ApiClient.TAG + "--getPaperAnswer++e:" + e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }
    @Override
    public void onNext(PaperResponse response) {
        // Only getData reaches the caller, never the response wrapper.
        if (response != null && response.isSuccess()) {
            if (successCallback != null) {
                successCallback.accept(response.getData());
            }
        } else {
            if (errorCallback != null) {
                errorCallback.run();
            }
        }

    }
};
