/*
 * Passes the first element of a successful SubjectListResponse to successCallback, and runs
 * errorCallback for a null or unsuccessful response or a stream error. Both callbacks are optional
 * and are skipped when null.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectListResponse;

import java.util.List;

import rx.Subscriber;

class FirstListItemCallback  extends Subscriber<SubjectListResponse>{
    final ApiClient service;
    final ValueCallback2 successCallback;
    final Action errorCallback;

    FirstListItemCallback(ApiClient service, Action errorCallback, ValueCallback2 successCallback) {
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
    public void onNext(com.galvevio.master.service.net.base.SubjectListResponse response) {
        if(response != null && response.isSuccess() ) {
            // The emptiness check sits inside this branch, so with no successCallback an empty or
            // null list runs nothing at all, not even errorCallback.
            if(successCallback != null) {
                // Only index 0 is used, so a list of three subjects delivers the first and drops
                // the rest.
                List entities = response.getData();
                // A null or empty list runs errorCallback, so the caller still hears back.
                // FirstItemCallback runs errorCallback in that case.
                if (entities != null && entities.size() > 0)
                    successCallback.accept(entities.get(0));
                else if (errorCallback != null)
                    errorCallback.run();
            }

        } else if(errorCallback != null) {
            errorCallback.run();
        }

    }
};
