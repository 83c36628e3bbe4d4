package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.GroupResponse;

import rx.Subscriber;

/**
 * Routes a GroupResponse outcome to a success callback carrying getData(), or to a no-argument
 * failure action.
 */
class GroupStudentsSubscriber extends Subscriber<GroupResponse> {

    final ApiClient api;
    final ValueCallback2 successListener;
    final Action failureListener;

    GroupStudentsSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // This label also appears in GroupStudentListSubscriber and GroupStudentSubscriber.
        c.a.a_2.a(e, "getGroupStudents");
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(GroupResponse groupResponse) {
        // A null response, an unsuccessful response and a transport error all run the same failure
        // action.
        if (groupResponse != null && groupResponse.isSuccess()) {
            if (successListener != null)
                successListener.accept(groupResponse.getData());
        } else {
            if (failureListener != null)
                failureListener.run();
        }
    }
}
