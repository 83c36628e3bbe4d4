/*
 * Passes the data of a successful ScannerResponse to successCallback, and runs errorCallback for a
 * null or unsuccessful response or when the stream reports an error. Both callbacks may be null
 * and are then skipped.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ScannerResponse;

import rx.Subscriber;

class TeacherScannerInfoCallback extends Subscriber<ScannerResponse> {
    final ValueCallback2 successCallback;
    final Action errorCallback;
    final ApiClient service;

    TeacherScannerInfoCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The failure is logged at error level before errorCallback runs, since the callback
        // itself carries no error details.
        Log.e("SXD", ApiClient.TAG + "--getTeacherScannerInfo++e:" + e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(ScannerResponse response) {
        // A null response is treated like a failed one.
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
}
