/*
 * Counts down one batch upload of marks: uploadProcessSolutionMarkBody makes one instance per add
 * request, and every reply, good or bad, decrements the owner's shared pendingUploadCount. The
 * reply that brings the count to zero decides the outcome from the shared uploadFailed flag: a
 * failure message with a refresh, or the success path that leaves the state. onCompleted, onError
 * and onNext each reach their static handler through a closure handed to the SafeAspectJ aspect.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$11 extends SszSubscriber<ResultBean> {

    private static JoinPoint.StaticPart completedPoint = null;

    private static JoinPoint.StaticPart errorPoint = null;

    private static JoinPoint.StaticPart resultPoint = null;

    /**
     * Shared owner: pendingUploadCount, uploadFailed and marksUploaded live there, so all
     * subscribers of one batch see each other's effects.
     */
    final StateSolutionProcessTeacherMark mark;

    static {
        StateSolutionProcessTeacherMark$11.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$11(StateSolutionProcessTeacherMark mark) {
        this.mark = mark;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$11.class);
        // Each signature string must match the real callback it describes, or the aspect receives
        // wrong metadata.
        StateSolutionProcessTeacherMark$11.completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$11", "", "", "", "void"), 546);
        StateSolutionProcessTeacherMark$11.errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$11", "java.lang.Throwable", "e", "", "void"), 550);
        StateSolutionProcessTeacherMark$11.resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$11", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 558);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$11.completedPoint, this, this);
            StateSolutionProcessTeacherMark$11$AjcClosure1 closure = new StateSolutionProcessTeacherMark$11$AjcClosure1(new Object[]{this, point});
            // The handler runs when the advice proceeds the closure; anything thrown comes back
            // here.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$11.errorPoint, this, this, e);
            StateSolutionProcessTeacherMark$11$AjcClosure3 closure = new StateSolutionProcessTeacherMark$11$AjcClosure3(new Object[]{this, e, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$11.resultPoint, this, this, resultBean);
            StateSolutionProcessTeacherMark$11$AjcClosure5 closure = new StateSolutionProcessTeacherMark$11$AjcClosure5(new Object[]{this, resultBean, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing to do on completion; counting happens in the result and error handlers.
     */
    static final void handleCompleted(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$11 subscriber, JoinPoint point) {
    }

    static final void handleError(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$11 subscriber, Throwable e, JoinPoint point) {
        // The base handler runs first; the failure is then counted the same way as a not-OK
        // result.
        subscriber.superOnError(e);
        subscriber.mark.uploadFailed = true;
        --subscriber.mark.pendingUploadCount;
        // The last reply to arrive (count 1 before, 0 after) shows the message. With three
        // requests the third reply does this, whichever handler receives it.
        if (subscriber.mark.pendingUploadCount <= 0) {
            subscriber.mark.showMessageAndRefresh("批注上传失败");
        }

    }

    /**
     * Any success sets marksUploaded, and success is shown only when no request of the batch
     * failed. With three marks where the first fails and the other two succeed, the failure is
     * shown and the state stays.
     */
    static final void handleResult(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$11 subscriber, ResultBean resultBean, JoinPoint point) throws Throwable {
        if (resultBean != null && resultBean.isOk()) {
            // Set before the count drops, so the finishing path reports it even when the batch
            // later counts as failed.
            subscriber.mark.marksUploaded = true;
            --subscriber.mark.pendingUploadCount;
            if (subscriber.mark.pendingUploadCount <= 0) {
                if (subscriber.mark.uploadFailed) {
                    subscriber.mark.showMessageAndRefresh("批注上传失败");
                } else {
                    // Success is shown only after the view refresh.
                    subscriber.mark.notifyMarksChanged();
                    subscriber.mark.showToast("批注上传成功");

                    // Leaves the state through the owner's aspect-wrapped method; a throwable from
                    // it passes through the closure and onNext's sneakyThrow.
                    subscriber.mark.uploadSolutionProcessMarkFinished();
                }
            }
        } else {
            // A not-OK reply counts as a failure just like onError.
            subscriber.mark.uploadFailed = true;
            --subscriber.mark.pendingUploadCount;
            if (subscriber.mark.pendingUploadCount <= 0) {
                // A not-OK reply that ends the batch shows the server's message, and a null reply
                // shows the generic text. If an earlier request failed but the last reply is
                // not-OK, the last reply's message is the one shown.
                subscriber.mark.showMessageAndRefresh(resultBean != null ? resultBean.getMsg() : "批注上传失败");
            }
        }

    }

    /**
     * Rethrows the given throwable unchanged; the generic cast spares a checked-exception
     * declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reaches SszSubscriber.onError from the static handler without re-entering this class's
     * wrapped override.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
