package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.HistoryResponse;

import rx.Subscriber;

/**
 * Routes a HistoryResponse outcome to a success callback or to a no-argument failure action.
 */
class GroupStudentListSubscriber extends Subscriber<HistoryResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final Action failureListener;

    GroupStudentListSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // This label is "getGroupStudents", the same one two other subscribers in this package
        // use.
        c.a.a_2.a(e, "getGroupStudents");
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(HistoryResponse historyResponse) {
        if (historyResponse != null && historyResponse.isSuccess()) {
            if (successListener != null)
                successListener.accept(historyResponse);
        } else {
            if (failureListener != null)
                failureListener.run();
        }
    }
}
