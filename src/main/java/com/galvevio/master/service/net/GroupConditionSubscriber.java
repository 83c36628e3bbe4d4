package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.RadarResponse;

import rx.Subscriber;

/**
 * Routes a RadarResponse outcome to a success callback carrying its data, or to a no-argument
 * failure action.
 */
class GroupConditionSubscriber extends Subscriber<RadarResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final Action failureListener;

    GroupConditionSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The label passed here is "getGroupCondition", which identifies this request.
        c.a.a_2.a(e, "getGroupCondition");
        // After the error is handed to c.a.a_2.a, the failure action runs, so the caller still
        // learns of the failure.
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(RadarResponse analysisResponse) {
        // A null response or one whose isSuccess() is false fails; otherwise
        // successListener receives getData().
        if (analysisResponse != null && analysisResponse.isSuccess()) {
            if (successListener != null)
                successListener.accept(analysisResponse.getData());
        } else {
            if (failureListener != null)
                failureListener.run();
        }
    }
}
