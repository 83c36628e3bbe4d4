/*
 * Each of the four callbacks wraps a static body in a closure and runs it through the SafeAspectJ
 * around advice, using join point static parts built once in the static block. Start shows an
 * uploading indicator on the owning state. Error and next both hide the indicator and show a
 * toast, and after a successful result next also leaves the state if it is still current.
 * onCompleted does nothing. The order of values in each closure's Object[] must match the casts in
 * that closure's run.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Handles the upload result of the error report; every callback runs inside the SafeAspectJ around advice.
class StateAnswerSheetPhoneScanReportError$4
extends SszSubscriber<ResultBean> {
    /**
     * One static part per callback, filled by the static block and shared across instances.
     */
    private static JoinPoint.StaticPart onStartPoint;
    private static JoinPoint.StaticPart onCompletedPoint;
    private static JoinPoint.StaticPart onErrorPoint;
    private static JoinPoint.StaticPart onNextPoint;
    /**
     * The report state whose indicator, toasts and navigation the bodies drive.
     */
    final StateAnswerSheetPhoneScanReportError owner;

    static {
        StateAnswerSheetPhoneScanReportError$4.initJoinPoints();
    }

    StateAnswerSheetPhoneScanReportError$4(StateAnswerSheetPhoneScanReportError stateAnswerSheetPhoneScanReportError) {
        super();
        owner = stateAnswerSheetPhoneScanReportError;
    }

    @Override
    public void onStart() {
        try {
            JoinPoint point = Factory.makeJP(onStartPoint, this, this);
            // State order is subscriber, then join point, as
            // StateAnswerSheetPhoneScanReportError$4$AjcClosure1.run expects.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$4$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$4$AjcClosure3(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorPoint, this, this, e);
            // State order is subscriber, throwable, join point, matching
            // StateAnswerSheetPhoneScanReportError$4$AjcClosure5.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$4$AjcClosure5(new Object[]{this, e, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextPoint, this, this, resultBean);
            // State order is subscriber, result, join point, matching
            // StateAnswerSheetPhoneScanReportError$4$AjcClosure7.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$4$AjcClosure7(new Object[]{this, resultBean, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Signatures give each callback's name, declaring class, parameter type and name, and void
     * return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateAnswerSheetPhoneScanReportError.java", StateAnswerSheetPhoneScanReportError$4.class);
        onStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$4", "", "", "", "void"), 151);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$4", "", "", "", "void"), 158);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$4", "java.lang.Throwable", "e", "", "void"), 162);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$4", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 168);
    }

    /**
     * The base onStart runs first. showUploading sends its command only when the owner is the
     * current state.
     */
    static final void onStartBody(StateAnswerSheetPhoneScanReportError$4 subscriber, JoinPoint thisJoinPoint) {
        subscriber.superOnStart();
        subscriber.owner.showUploading();
    }

    /**
     * The base error handling runs first, then the indicator is hidden so it does not stay up, and
     * a fixed failure toast is shown.
     */
    static final void onErrorBody(StateAnswerSheetPhoneScanReportError$4 subscriber, Throwable e, JoinPoint thisJoinPoint) {
        subscriber.superOnError(e);
        subscriber.owner.hideLoading();
        subscriber.owner.showToast("报错失败，请检查网络后重试！");
    }

    /**
     * The indicator is hidden in both branches. resultBean is dereferenced with no check, so it
     * must be non-null.
     */
    static final void onNextBody(StateAnswerSheetPhoneScanReportError$4 subscriber, ResultBean resultBean, JoinPoint thisJoinPoint) {
        subscriber.owner.hideLoading();
        if (resultBean.isOk()) {
            subscriber.owner.showToast("报错成功");
            // goBack(false) runs only while the owner is still the current state, so a user who
            // has already navigated away is not moved again.
            if (subscriber.owner.isCurrentState()) {
                subscriber.owner.goBack(false);
            }
        } else {
            // The server message and a fixed fallback text both go to TextUtil.getText, which
            // picks the text to show.
            subscriber.owner.showToast(TextUtil.getText(resultBean.getMsg(), "报错失败"));
        }
    }

    /**
     * Left empty: the result is handled fully in onNextBody.
     */
    static final void onCompletedBody(StateAnswerSheetPhoneScanReportError$4 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, letting checked throwables escape
        // the callbacks unchanged.
        throw (T) thrown;
    }

    /**
     * Bridges let the static bodies reach SszSubscriber's onStart and onError, which static code
     * cannot call through super.
     */
    private void superOnStart() {
        super.onStart();
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
