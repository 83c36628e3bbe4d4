/*
 * Delivers the paired result of getClassListWithDemo. zip emits only once both requests have
 * answered, so onNext always holds both halves. A failure of either request lands in onError,
 * which prints the stack trace and runs the error Action with no detail.
 */
package com.galvevio.master.service.net;

import android.util.Pair;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.SubjectListResponse;

import rx.Subscriber;

/**
 * 获取班级列表
 */
class ClassPairSubscriber extends Subscriber<Pair<SubjectListResponse, SubjectListResponse>> {

    final ValueCallback2<Pair<SubjectListResponse, SubjectListResponse>> successCallback;
    final Action errorCallback;

    ClassPairSubscriber(ApiClient apiClient, Action errorCallback, ValueCallback2<Pair<SubjectListResponse, SubjectListResponse>> successCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(Pair<SubjectListResponse, SubjectListResponse> response) {
        // The pair is passed on as is; neither half is checked for null or success.
        if (successCallback != null) {
            successCallback.accept(response);
        }
    }
}
