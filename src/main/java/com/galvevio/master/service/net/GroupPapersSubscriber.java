package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.PaperListResponse;

import rx.Subscriber;

/**
 * Routes a PaperListResponse outcome to a success callback carrying getData(), or to a no-argument
 * failure action.
 */
class GroupPapersSubscriber extends Subscriber<PaperListResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final Action failureListener;

    GroupPapersSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The label "getGroupPapers" goes to c.a.a_2.a together with the error.
        c.a.a_2.a(e, "getGroupPapers");
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(PaperListResponse paperResponse) {
        // A null response and an unsuccessful response both end in the same failure action as a
        // transport error.
        if (paperResponse != null && paperResponse.isSuccess()) {
            if (successListener != null)
                successListener.accept(paperResponse.getData());
        } else {
            if (failureListener != null)
                failureListener.run();
        }
    }
}
