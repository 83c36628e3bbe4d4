/*
 * Reports the result of a scan upload. A successful ClassGroupResponse gives its groups to
 * successCallback, while a null or unsuccessful response, or a stream error, runs errorCallback.
 * Either callback may be null and is then skipped, and onCompleted does nothing.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroupResponse;

import rx.Subscriber;

class UploadScanResultCallback extends Subscriber<ClassGroupResponse> {
    final ValueCallback2 successCallback;
    final Action errorCallback;
    final ApiClient service;



    UploadScanResultCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The error is logged at debug level with only the message text, which getMessage may
        // return as null for some Throwables.
        Log.d("SXD", ApiClient.TAG + "--uploadScanResult++message:" + e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(ClassGroupResponse response) {
        // Only the groups list is forwarded, not the rest of the response.
        if (response != null && response.isSuccess()) {
            if (this.successCallback != null) {
                this.successCallback.accept(response.getGroups());
            }
        } else {
            if (this.errorCallback != null) {
                this.errorCallback.run();
            }
        }

    }

}
