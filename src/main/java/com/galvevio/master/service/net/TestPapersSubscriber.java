/*
 * Passes the PaperListResponse of getTestPapers2 straight to the success callback, or runs the
 * error Action on a transport failure. Nothing checks the response's own status, so callers must.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.PaperListResponse;

import rx.Subscriber;

/**
 * 试卷列表
 */
class TestPapersSubscriber extends Subscriber<PaperListResponse> {

    final Action errorCallback;
    final ValueCallback2<PaperListResponse> successCallback;
    TestPapersSubscriber(ApiClient apiClient, Action errorCallback, ValueCallback2<PaperListResponse> successCallback) {
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if(errorCallback != null){
            errorCallback.run();
        }
    }

    @Override
    public void onNext(PaperListResponse paperListResponse) {
        if(successCallback != null){
            successCallback.accept(paperListResponse);
        }
    }
}
