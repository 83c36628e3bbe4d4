/*
 * Turns one ClassGroupResponse from an Rx stream into caller callbacks. A successful response
 * hands its groups to successCallback, while a null or unsuccessful response, or a stream error,
 * runs errorCallback. Either callback may be null and is then skipped, and onCompleted does
 * nothing.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroupResponse;

import rx.Subscriber;

class BatchUploadCallback extends Subscriber<ClassGroupResponse>{
    final ValueCallback2                         successCallback;
    final Action                                 errorCallback;
    final ApiClient                              service;

    BatchUploadCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {

    }


    @Override
    public void onError(Throwable e) {
        // The error message is logged before reporting, because the caller gets no Throwable, only
        // a bare errorCallback run.
        Log.d("SXD", ApiClient.TAG + "--batchUploadScanResults++message:" + e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(ClassGroupResponse response) {
        // A null response counts as failure, the same as isSuccess returning false.
        if (response != null && response.isSuccess()) {
            if (successCallback != null) {
                successCallback.accept(response.getGroups());
            }
        } else {
            if (errorCallback != null) {
                errorCallback.run();
            }
        }

    }
};
