/*
 * Receives the detection outcome for one scanned page, created once per detection started. Each
 * override builds a join point and runs its static body through SafeAspectJ's around advice. A
 * result and an error follow the same sequence: record statistics, decrement pendingDetectCount,
 * file the page through handleParseResult, notify the listener for this page, check whether
 * everything is finished, then free a detection slot. A successful result also saves the detect
 * image and fills training data first. Completion does nothing, so all per-page work lives in the
 * result and error bodies.
 */
package com.galvevio.master.manager.model;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScannerScanModel$3 extends SszSubscriber<TestBookParseResult> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final TestBookScannerScanModel testBookScannerScanModel;
    /**
     * The page this detection belongs to; handleParseResult updates this same bean in place and
     * stores it in one of the model's result stores.
     */
    final TestBookScanResultBean scanResult;

    static {
        initJoinPoints();
    }

    TestBookScannerScanModel$3(TestBookScannerScanModel testBookScannerScanModel, TestBookScanResultBean testBookScanResultBean) {
        this.testBookScannerScanModel = testBookScannerScanModel;
        this.scanResult = testBookScanResultBean;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanModel.java", TestBookScannerScanModel$3.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.model.TestBookScannerScanModel$3", "", "", "", "void"), 241);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.model.TestBookScannerScanModel$3", "java.lang.Throwable", "e", "", "void"), 245);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.model.TestBookScannerScanModel$3", "com.syrovo.jni.TestBookParseResult", "testBookParseResult", "", "void"), 262);
    }

    static final void handleParseError(TestBookScannerScanModel$3 subscriber, Throwable e, JoinPoint joinPoint) throws Throwable {
        // The superclass error handling runs before any model state changes.
        subscriber.super_onError(e);
        // Remains null for any throwable other than ParseErrorException; a null result counts as a
        // failure in statistics and sends the page to the unrecognized list.
        TestBookParseResult testBookParseResult = null;
        if (e instanceof TestBookScanManager.ParseErrorException) {
            testBookParseResult = ((TestBookScanManager.ParseErrorException) e).result;
        }
        subscriber.testBookScannerScanModel.recordDetectStatistics(testBookParseResult);
        TestBookScannerScanModel testBookScannerScanModel = subscriber.testBookScannerScanModel;
        // Must come before notifyAllParseFinishedIfDone, since canFinish requires a pending count
        // of zero; decrementing on errors too lets the finish callback fire even when detections
        // fail.
        testBookScannerScanModel.pendingDetectCount = testBookScannerScanModel.pendingDetectCount - 1;
        subscriber.testBookScannerScanModel.handleParseResult(subscriber.scanResult, testBookParseResult);
        subscriber.testBookScannerScanModel.notifyEachParseFinished();
        subscriber.testBookScannerScanModel.notifyAllParseFinishedIfDone();
        // Runs last: it decrements detectingCount and may start the next queued page, so a new
        // detection begins only after this page is filed and reported.
        subscriber.testBookScannerScanModel.onDetectDone();
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state order {this, joinPoint} must match the casts in AjcClosure1.run.
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$3$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state order {this, e, joinPoint} must match the casts in AjcClosure3.run.
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$3$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handleParseSuccess(TestBookScannerScanModel$3 subscriber, TestBookParseResult testBookParseResult, JoinPoint joinPoint) throws Throwable {
        // Statistics are recorded before any bean changes, from the raw parse result.
        subscriber.testBookScannerScanModel.recordDetectStatistics(testBookParseResult);
        TestBookScannerScanModel testBookScannerScanModel = subscriber.testBookScannerScanModel;
        testBookScannerScanModel.pendingDetectCount = testBookScannerScanModel.pendingDetectCount - 1;
        // Runs before handleParseResult, so any detect image path it sets on the bean is already
        // present when the bean is stored.
        subscriber.testBookScannerScanModel.saveDetectImage(subscriber.scanResult, testBookParseResult);
        TestBookScanManager.getsInstance().fillScanResultTraining(subscriber.scanResult, testBookParseResult);
        // Sorts the page into success, no-handle or unrecognized depending on the recognized id
        // and student matching.
        subscriber.testBookScannerScanModel.handleParseResult(subscriber.scanResult, testBookParseResult);
        subscriber.testBookScannerScanModel.notifyEachParseFinished();
        subscriber.testBookScannerScanModel.notifyAllParseFinishedIfDone();
        subscriber.testBookScannerScanModel.onDetectDone();
    }

    @Override
    public void onNext(TestBookParseResult testBookParseResult) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, testBookParseResult);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state order {this, result, joinPoint} must match the casts in AjcClosure5.run.
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$3$AjcClosure5(new Object[]{this, testBookParseResult, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Intentionally empty: completion adds nothing after the single result or error has been
     * handled.
     */
    static final void handleParseCompleted(TestBookScannerScanModel$3 subscriber, JoinPoint joinPoint) {
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super_onError(Throwable e) {
        super.onError(e);
    }
}
