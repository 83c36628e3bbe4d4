package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.TriCallback;
import com.galvevio.master.service.net.analysis.YearPaperResponse;

import rx.Subscriber;

/**
 * Passes a YearPaperResponse outcome to one of two callbacks, tagged with a string key and an int
 * index from construction, so callers can match each result to its request.
 */
class IndexedResultSubscriber extends Subscriber<YearPaperResponse> {

    final ApiClient api;
    final String firstArg;
    final int index;
    final TriCallback successListener;
    final BiCallback failureListener;

    IndexedResultSubscriber(ApiClient api, BiCallback failureListener, String firstArg, int index, TriCallback successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.firstArg = firstArg;
        this.index = index;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors and unsuccessful responses give the failure callback the same key and index.
        if (failureListener != null) failureListener.accept(firstArg, index);
    }

    @Override
    public void onNext(YearPaperResponse response) {
        if (response.isSuccess()) {
            // The index is passed as the second argument, before the response's data.
            if (successListener != null) successListener.accept(firstArg, index, response.getData());
        } else {
            if (failureListener != null) failureListener.accept(firstArg, index);
        }
    }
}
