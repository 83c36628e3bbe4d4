/*
 * Each callback builds a join point from a static part prepared in the static block, wraps the
 * matching static body in a closure and passes it to the SafeAspectJ around advice; the body runs
 * when the advice proceeds. onNext forwards the bitmap to the owning state through
 * accessShowBitmap, onError hands off to the base SszSubscriber, and completion does nothing. The
 * closures' casts depend on the order of values in each Object[] built here.
 */
package com.galvevio.master.module.scan.state;

import android.graphics.Bitmap;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Receives the decoded preview bitmap; every callback runs inside the SafeAspectJ around advice.
class StateAnswerSheetPhoneScanReportError$1
extends SszSubscriber<Bitmap> {
    /**
     * Static parts for the three callbacks, filled once by the static block and shared by all
     * instances; each callback reads its own part.
     */
    private static JoinPoint.StaticPart onCompletedPoint;
    private static JoinPoint.StaticPart onErrorPoint;
    private static JoinPoint.StaticPart onNextPoint;
    /**
     * The state that created this subscriber; onNextBody reaches it to display the bitmap.
     */
    final StateAnswerSheetPhoneScanReportError owner;

    static {
        StateAnswerSheetPhoneScanReportError$1.initJoinPoints();
    }

    StateAnswerSheetPhoneScanReportError$1(StateAnswerSheetPhoneScanReportError stateAnswerSheetPhoneScanReportError) {
        super();
        owner = stateAnswerSheetPhoneScanReportError;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedPoint, this, this);
            // The Object[] order must match
            // StateAnswerSheetPhoneScanReportError$1$AjcClosure1.run: subscriber first, join point
            // second.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$1$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The throwable is also recorded as the join point's argument, so the advice can see
            // it.
            JoinPoint point = Factory.makeJP(onErrorPoint, this, this, e);
            // State order is subscriber, throwable, join point, which is what
            // StateAnswerSheetPhoneScanReportError$1$AjcClosure3.run casts.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$1$AjcClosure3(new Object[]{this, e, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onNext(Bitmap bitmap) {
        try {
            JoinPoint point = Factory.makeJP(onNextPoint, this, this, bitmap);
            // State order is subscriber, bitmap, join point, matching
            // StateAnswerSheetPhoneScanReportError$1$AjcClosure5.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateAnswerSheetPhoneScanReportError$1$AjcClosure5(new Object[]{this, bitmap, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds one method-execution static part per callback; each signature gives the method name,
     * its declaring class, its parameter type and name, and its void return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateAnswerSheetPhoneScanReportError.java", StateAnswerSheetPhoneScanReportError$1.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$1", "", "", "", "void"), 114);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$1", "java.lang.Throwable", "e", "", "void"), 118);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.scan.state.StateAnswerSheetPhoneScanReportError$1", "android.graphics.Bitmap", "bitmap", "", "void"), 124);
    }

    static final void onErrorBody(StateAnswerSheetPhoneScanReportError$1 subscriber, Throwable e, JoinPoint thisJoinPoint) {
        // A static body cannot call super directly, so it goes through the superOnError bridge to
        // SszSubscriber.onError.
        subscriber.superOnError(e);
    }

    static final void onNextBody(StateAnswerSheetPhoneScanReportError$1 subscriber, Bitmap bitmap, JoinPoint thisJoinPoint) {
        // showBitmap is private to the outer state, so the package-level accessShowBitmap is
        // needed; showBitmap keeps the bitmap only while that state is current.
        StateAnswerSheetPhoneScanReportError.accessShowBitmap(subscriber.owner, bitmap);
    }

    /**
     * Left empty: completion needs no action once onNext has delivered the bitmap.
     */
    static final void onCompletedBody(StateAnswerSheetPhoneScanReportError$1 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is called, so any throwable, checked or not,
        // escapes the callbacks unchanged without a throws clause.
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static onErrorBody reach the base-class onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
