package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.response.PaperResultResponse;

import rx.Subscriber;

/**
 * Routes a PaperResultResponse to a success callback with the paper id and data, or to a failure
 * callback with the paper id alone.
 */
class SimpleResultSubscriber extends Subscriber<PaperResultResponse> {

    final ApiClient api;
    final BiCallback successListener;
    final ValueCallback2 failureListener;
    final String paperId;

    SimpleResultSubscriber(ApiClient api, ValueCallback2 failureListener, String paperId, BiCallback successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.paperId = paperId;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors carry only the paper id, so the cause is not passed on.
        if (failureListener != null) failureListener.accept(paperId);
    }

    @Override
    public void onNext(PaperResultResponse response) {
        if (response.isSuccess()) {
            // The paper id comes first, which lets one listener tell apart results for different
            // papers.
            if (successListener != null) successListener.accept(paperId, response.getData());
        } else {
            if (failureListener != null) failureListener.accept(paperId);
        }
    }
}
