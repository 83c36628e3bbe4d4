/*
 * StateSolutionProcessMark$11 subscribes to a StudentUploadAnswerDetail response and sends a good
 * result back to its owning StateSolutionProcessMark. It uses the same closure routing through
 * SafeAspectJ as the sibling subscribers. The for_correct value given at construction is stamped
 * onto the response data. The data is then packed into a Cargo and sent to the owner's proxy as
 * command 556, and after that the owner is told the load succeeded. A null or not-ok response
 * makes the owner run onLoadFailed. An error also runs onLoadFailed, after it has gone through the
 * base onError.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$11 extends SszSubscriber<StudentUploadAnswerDetail> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * onNextAdvice copies this value onto every non-null response data bean before that bean is
     * sent on.
     */
    final int for_correct;
    final StateSolutionProcessMark stateSolutionProcessMark;

    static {
        // This fills the static descriptors at class load, before any callback can use them.
        initJoinPoints();
    }

    StateSolutionProcessMark$11(StateSolutionProcessMark stateSolutionProcessMark, int for_correct) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
        this.for_correct = for_correct;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$11.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$11", "", "", "", "void"), 838);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$11", "java.lang.Throwable", "e", "", "void"), 842);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$11", "com.galvevio.master.service.net.bean.StudentUploadAnswerDetail", "studentUploadAnswerDetail", "", "void"), 848);
    }

    @Override
    public void onCompleted() {
        try {
            // The closure array holds the subscriber first and the join point second, as
            // OnCompletedClosure.run expects.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$11$OnCompletedClosure(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The throwable sits at index 1 and the join point at index 2, matching
            // OnErrorClosure.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$11$OnErrorClosure(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorAdvice(StateSolutionProcessMark$11 subscriber, Throwable e, JoinPoint joinPoint) throws Throwable {
        // Base error handling runs first. If superOnError throws, onLoadFailed is not reached.
        subscriber.superOnError(e);
        subscriber.stateSolutionProcessMark.onLoadFailed();
    }

    @Override
    public void onNext(StudentUploadAnswerDetail studentUploadAnswerDetail) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$11$OnNextClosure(new Object[]{this, studentUploadAnswerDetail, Factory.makeJP(onNextJoinPoint, this, this, studentUploadAnswerDetail)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextAdvice(StateSolutionProcessMark$11 subscriber, StudentUploadAnswerDetail studentUploadAnswerDetail, JoinPoint joinPoint) throws Throwable {
        // The null check comes first, so isOk is never called on null. A null response and a
        // not-ok response both count as failure.
        if (studentUploadAnswerDetail == null || !studentUploadAnswerDetail.isOk()) {
            subscriber.stateSolutionProcessMark.onLoadFailed();
            return;
        }
        StudentUploadAnswerDetail.DataBean result = studentUploadAnswerDetail.getData();
        // An ok response whose data is null falls through silently: neither onLoadFailed nor
        // onLoadSucceeded is called.
        if (result != null) {
            Cargo data = Cargo.obtain();
            // The value is stamped before packing, so the bean the proxy receives already carries
            // for_correct.
            result.setForCorrectUploadAnswer(subscriber.for_correct);
            data.put(205, result);
            subscriber.stateSolutionProcessMark.proxy.receiveCommand(556, data, null);
            // The Cargo taken from obtain is given back with release once receiveCommand has
            // returned.
            data.release();
            // Success is reported only after the proxy has handled command 556.
            subscriber.stateSolutionProcessMark.onLoadSucceeded();
        }
    }

    static final void onCompletedAdvice(StateSolutionProcessMark$11 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable without wrapping it. Its declared type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * This bridge lets the static onErrorAdvice reach SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
