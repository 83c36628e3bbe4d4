/*
 * Delivers only the first element of a successful SubjectListResponse's data list to
 * successCallback. A successful response with an empty list, a null or unsuccessful response, and
 * a stream error each run errorCallback instead. Null callbacks are skipped.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectListResponse;

import rx.Subscriber;

class FirstItemCallback  extends Subscriber<SubjectListResponse>{
    final ApiClient service;
    final ValueCallback2 successCallback;
    final Action errorCallback;


    FirstItemCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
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
    public void onNext(SubjectListResponse response) {
        if(response != null && response.isSuccess()) {
            // An empty list is treated as failure even though the server reported success, so
            // successCallback never receives a missing item.
            if(response.getData().isEmpty()) {
                if(errorCallback != null) {
                    errorCallback.run();
                }
            } else {
                if(successCallback != null) {
                    // Later elements are ignored, so data [a, b] yields just a.
                    Object course = response.getData().get(0);
                    successCallback.accept(course);
                }
            }
        } else if(errorCallback != null) {
            errorCallback.run();
        }

    }
};
