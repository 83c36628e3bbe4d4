/*
 * Forwards the class-list response of getClassList2 to the caller's callbacks. A transport failure
 * is logged and runs the bare error Action. Any response that arrives goes to the success callback
 * whatever its own status.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectListResponse;

import rx.Subscriber;

class ClassListSubscriber extends Subscriber<SubjectListResponse> {

    final ValueCallback2<SubjectListResponse> successCallback;
    final Action errorCallback;

    ClassListSubscriber(ApiClient apiClient, Action errorCallback, ValueCallback2<SubjectListResponse> successCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("king", "getClassList-e" + e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(SubjectListResponse response) {
        Log.e("king", "getClassList-getMsg" + response.getMsg());
        if (successCallback != null) {
            // Unlike PaperScanConditionSubscriber there is no isSuccess check, so the caller must
            // inspect the response.
            successCallback.accept(response);
        }
    }
}
