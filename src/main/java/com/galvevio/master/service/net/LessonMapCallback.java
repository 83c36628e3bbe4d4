/*
 * Hands the data of a successful MasteryResponse to a three-argument callback, preceded by two
 * strings captured when the subscriber was built. A null or unsuccessful response, or a stream
 * error, runs errorCallback. Null callbacks are skipped, and onCompleted does nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.response.MasteryResponse;

import rx.Subscriber;

class LessonMapCallback  extends Subscriber<MasteryResponse>{
    final ApiClient service;
    final TriCallback successCallback;
    final Action errorCallback;
    final String firstParam;
    final String secondParam;

    LessonMapCallback(ApiClient service, Action errorCallback, TriCallback successCallback, String firstParam, String secondParam) {
        this.service = service;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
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
    public void onNext(MasteryResponse response) {
        if (response != null && response.isSuccess()) {
            if (successCallback != null) {

                // Argument order is fixed as firstParam, secondParam, then the response data, and
                // the two strings are passed exactly as given to the constructor.
                successCallback.accept(firstParam, secondParam, response.getData());
            }
        } else {
            if (errorCallback != null) {
                errorCallback.run();
            }
        }

    }

};
