package com.galvevio.master.service.net;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.response.ReportDetailResponse;

import rx.Subscriber;

/**
 * Routes a ReportDetailResponse to a success callback carrying getData(), or to a no-argument
 * failure action.
 */
class StudentPaperTestReportSubscriber extends Subscriber<ReportDetailResponse> {

    final ApiClient api;
    final Action failureListener;
    final ValueCallback2 successListener;

    StudentPaperTestReportSubscriber(ApiClient api, Action failureListener, ValueCallback2 successListener) {
        this.api = api;
        this.failureListener = failureListener;
        this.successListener = successListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The label "getStudentPaperTestReport" names this request when the error is handed to
        // c.a.a_2.a.
        c.a.a_2.a(e, "getStudentPaperTestReport");
        if (failureListener != null)
            failureListener.run();
    }

    @Override
    public void onNext(ReportDetailResponse reportDetailResponse) {
        // A null response and an unsuccessful response both run the failure action, as a transport
        // error does.
        if (reportDetailResponse != null && reportDetailResponse.isSuccess()) {
            if (successListener != null)
                successListener.accept(reportDetailResponse.getData());
        } else {
            if (failureListener != null)
                failureListener.run();
        }
    }
}
