package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.JsonResponse;

import rx.Subscriber;

/**
 * Routes a JsonResponse for one paper to a success callback with the paper id and data, or to a
 * failure callback with the paper id alone.
 */
class PaperDetailSubscriber extends Subscriber<JsonResponse> {

    final ApiClient api;
    final BiCallback successListener;
    final ValueCallback2 failureListener;
    final String paperId;

    PaperDetailSubscriber(ApiClient api, ValueCallback2 failureListener, String paperId, BiCallback successListener) {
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
        // Failure callers learn only which paper failed, not why.
        if (failureListener != null) failureListener.accept(paperId);
    }

    @Override
    public void onNext(JsonResponse response) {
        if (response.isSuccess()) {
            // The id is passed first, so one listener can serve several concurrent paper requests.
            if (successListener != null) successListener.accept(paperId, response.getData());
        } else {
            if (failureListener != null) failureListener.accept(paperId);
        }
    }
}
