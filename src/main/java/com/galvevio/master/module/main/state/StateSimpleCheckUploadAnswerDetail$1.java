/*
 * Receives the answer-upload response for the detail state and turns it into a display update on
 * that state. Each of onNext, onError and onCompleted builds a join point from a static part
 * prepared once in the static initializer. It packs that join point with its arguments into a
 * closure and hands the closure to the SafeAspectJ around advice, which runs the matching static
 * body. An ok response passes its data on, while errors go to the base subscriber and to the
 * owner's network error handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSimpleCheckUploadAnswerDetail$1 extends SszSubscriber<AnswerCorrectBean> {
    /**
     * Built once by initJoinPoints; each callback pairs its part with the current target and
     * arguments.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;

    /**
     * The state whose display the results update; it is also the target of network error handling.
     */
    final StateSimpleCheckUploadAnswerDetail owner;

    static {
        initJoinPoints();
    }

    StateSimpleCheckUploadAnswerDetail$1(StateSimpleCheckUploadAnswerDetail stateSimpleCheckUploadAnswerDetail) {
        this.owner = stateSimpleCheckUploadAnswerDetail;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSimpleCheckUploadAnswerDetail.java",
                StateSimpleCheckUploadAnswerDetail$1.class);
        // The trailing number is the source line stored in the static part, and "1" is the public
        // modifier flag.
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                        "com.galvevio.master.module.main.state.StateSimpleCheckUploadAnswerDetail$1", "", "", "", "void"), 101);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                        "com.galvevio.master.module.main.state.StateSimpleCheckUploadAnswerDetail$1", "java.lang.Throwable", "e",
                        "", "void"), 105);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                        "com.galvevio.master.module.main.state.StateSimpleCheckUploadAnswerDetail$1",
                        "com.galvevio.master.service.net.bean.AnswerCorrectBean", "resultBean", "", "void"), 112);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The body runs only if the advice proceeds into the closure.
            aspect.aroundJoinPoint(new StateSimpleCheckUploadAnswerDetail$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, throwable);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, throwable, joinPoint};
            aspect.aroundJoinPoint(new StateSimpleCheckUploadAnswerDetail$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onErrorBody(StateSimpleCheckUploadAnswerDetail$1 subscriber, Throwable throwable, JoinPoint joinPoint) throws Throwable {
        // Base error handling runs first, then the owner's network error handler; the null update
        // that follows is skipped by the display body's null check.
        subscriber.superOnError(throwable);
        subscriber.owner.handleNetworkError(throwable, false);
        StateSimpleCheckUploadAnswerDetail.callUpdateAnswerSituationDisplay(subscriber.owner, null);
    }

    @Override
    public void onNext(AnswerCorrectBean answerCorrectBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, answerCorrectBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, answerCorrectBean, joinPoint};
            aspect.aroundJoinPoint(new StateSimpleCheckUploadAnswerDetail$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(StateSimpleCheckUploadAnswerDetail$1 subscriber, AnswerCorrectBean answerCorrectBean, JoinPoint joinPoint)
            throws Throwable {
        // Stays null for a missing or not-ok response, so the display body skips the update and
        // the stored question is kept.
        AnswerCorrectBean.DataBean data = null;
        if (answerCorrectBean != null && answerCorrectBean.isOk()) {
            data = answerCorrectBean.getData();
        }
        StateSimpleCheckUploadAnswerDetail.callUpdateAnswerSituationDisplay(subscriber.owner, data);
    }

    /**
     * Completion needs no action; the display is driven only by onNext and onError.
     */
    static final void onCompletedBody(StateSimpleCheckUploadAnswerDetail$1 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error body access to SszSubscriber.onError, which it could not reach
     * through super.
     */
    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
