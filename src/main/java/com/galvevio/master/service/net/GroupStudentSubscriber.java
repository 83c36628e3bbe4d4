package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.RankingResponse;

import rx.Subscriber;

/**
 * Routes a RankingResponse outcome to a success callback or to a no-argument failure action.
 */
class GroupStudentSubscriber extends Subscriber<RankingResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final Action failureListener;

    GroupStudentSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // This shares the label "getGroupStudents" with two other subscribers, so the label alone
        // does not tell them apart.
        c.a.a_2.a(e, "getGroupStudents");
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(RankingResponse rankingResponse) {
        if (rankingResponse != null && rankingResponse.isSuccess()) {
            if (successListener != null)
                successListener.accept(rankingResponse);
        } else {
            if (failureListener != null)
                failureListener.run();
        }
    }
}
