/*
 * Receives the stream of scanned pages and turns its events into model actions. Each Subscriber
 * override builds a join point from a static part, wraps its argument list in a closure, and
 * passes it to SafeAspectJ's around advice; that closure then calls the matching static body. The
 * bodies report scan start to the listener, send each page into the detection queue, ask the model
 * to report completion once nothing is pending, and map errors to listener callbacks. All bodies
 * reach the shared listener and queue through the one model reference held here.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.exception.ScannerException;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScannerScanModel$1 extends SszSubscriber<TestBookScanResultBean> {
    /**
     * Static parts are built once per class load and shared by every instance; makeJP combines one
     * with this and the call's arguments for each invocation.
     */
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final TestBookScannerScanModel testBookScannerScanModel;

    static {
        // Sets the four static parts before any override can pass them to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * The owning model supplies the listener, the detection queue and the finish check that the
     * static bodies use.
     */
    TestBookScannerScanModel$1(TestBookScannerScanModel testBookScannerScanModel) {
        this.testBookScannerScanModel = testBookScannerScanModel;
    }

    private static void initJoinPoints() {
        // Each makeSJP call records a method-execution signature for one override: modifiers,
        // name, declaring type, parameter types, parameter names, exceptions and return type.
        Factory factory = new Factory("TestBookScannerScanModel.java", TestBookScannerScanModel$1.class);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.manager.model.TestBookScannerScanModel$1", "", "", "", "void"), 116);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.model.TestBookScannerScanModel$1", "", "", "", "void"), 123);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.model.TestBookScannerScanModel$1", "java.lang.Throwable", "e", "", "void"), 128);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.model.TestBookScannerScanModel$1", "com.galvevio.master.manager.bean.TestBookScanResultBean", "scanResultBean", "", "void"), 147);
    }

    static final void notifyScanStart(TestBookScannerScanModel$1 subscriber, JoinPoint joinPoint) {
        // A null listener makes scan start a no-op; nothing else happens in this body.
        if (subscriber.testBookScannerScanModel.listener != null) {
            subscriber.testBookScannerScanModel.listener.onScanStart();
        }
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state array order {this, joinPoint} must match the casts in AjcClosure1.run.
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the advice, checked or not, propagates to the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    static final void notifyAllParseFinished(TestBookScannerScanModel$1 subscriber, JoinPoint joinPoint) {
        // Completion does not call the listener directly; the model fires onAllParseFinished only
        // when scanning is not stopped and no detection is pending, so pages still being detected
        // delay the callback.
        subscriber.testBookScannerScanModel.notifyAllParseFinishedIfDone();
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$1$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Body of onError. A ScannerException is mapped by code: -5003 paper empty, -5002 paper jam,
     * -1501 scanner occupied, anything else onElseError. Other throwables go to onElseError too.
     */
    static final void handleScanError(TestBookScannerScanModel$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass handling runs first, whether or not a listener is set; with a null
        // listener the error reaches only the superclass.
        subscriber.super_onError(e);
        // Only ScannerException carries a code; any other throwable type skips the code checks.
        if (e instanceof ScannerException) {
            ScannerException scannerException = (ScannerException) e;
            if (subscriber.testBookScannerScanModel.listener != null) {
                if (scannerException.getErrorCode() == -5003) {
                    subscriber.testBookScannerScanModel.listener.onPaperEmptyError();
                } else if (scannerException.getErrorCode() == -5002) {
                    subscriber.testBookScannerScanModel.listener.onPaperJamError();
                } else if (scannerException.getErrorCode() == -1501) {
                    subscriber.testBookScannerScanModel.listener.onScannerOccupiedError();
                } else {
                    subscriber.testBookScannerScanModel.listener.onElseError();
                }
            }
        } else if (subscriber.testBookScannerScanModel.listener != null) {
            subscriber.testBookScannerScanModel.listener.onElseError();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$1$AjcClosure5(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handleScanResult(TestBookScannerScanModel$1 subscriber, TestBookScanResultBean scanResultBean, JoinPoint joinPoint) {
        // Each page is queued and detection starts at once only if fewer than two detections are
        // running, otherwise it waits until one finishes.
        subscriber.testBookScannerScanModel.enqueueAndDetect(scanResultBean);
    }

    @Override
    public void onNext(TestBookScanResultBean scanResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, scanResultBean);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state order {this, bean, joinPoint} must match the casts in AjcClosure7.run.
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$1$AjcClosure7(new Object[]{this, scanResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error body access to SszSubscriber.onError, which it cannot reach through
     * super from a static context.
     */
    private void super_onError(Throwable e) {
        super.onError(e);
    }
}
