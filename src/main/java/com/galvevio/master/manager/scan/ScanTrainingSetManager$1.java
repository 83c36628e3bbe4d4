/*
 * Observes the upload of one stored answer-sheet training record and keeps the manager's
 * one-at-a-time queue moving. Each Rx callback builds an AspectJ join point and hands SafeAspectJ
 * a closure whose run() calls the matching static body. beginUpload raises the manager's uploading
 * flag. handleResult deletes the record and its image. finishUpload and handleError clear the flag
 * and call upload() again, so the next stored record gets sent. On error the record is deleted
 * too, so it is dropped rather than kept.
 */
package com.galvevio.master.manager.scan;

import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanTrainingSetManager$1 extends SszSubscriber<ResultBean> {
    /**
     * Static join-point descriptors, one per callback. initStaticParts fills them once when the
     * class loads, and every instance reuses them.
     */
    private static JoinPoint.StaticPart completePoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    private static JoinPoint.StaticPart startPoint = null;
    /**
     * This is the manager whose uploading flag and queue this subscriber drives. trainingBean is
     * the stored record being uploaded and later deleted.
     */
    final ScanTrainingSetManager manager;
    final ScanTrainingResultRealmBean trainingBean;

    static {
        initStaticParts();
    }

    ScanTrainingSetManager$1(ScanTrainingSetManager scanTrainingSetManager, ScanTrainingResultRealmBean scanTrainingResultRealmBean) {
        this.manager = scanTrainingSetManager;
        this.trainingBean = scanTrainingResultRealmBean;
    }

    /**
     * Describes each callback as a public void method of this class, with its parameter type and
     * name, so makeJP can attach signature and arguments.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ScanTrainingSetManager.java", ScanTrainingSetManager$1.class);
        startPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.manager.scan.ScanTrainingSetManager$1", "", "", "", "void"), 105);
        completePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.scan.ScanTrainingSetManager$1", "", "", "", "void"), 110);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.scan.ScanTrainingSetManager$1", "java.lang.Throwable", "e", "", "void"), 116);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.scan.ScanTrainingSetManager$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 125);
    }

    /**
     * Runs for onStart. While uploading is true, further upload() calls return at once, so a
     * second request cannot start alongside this one.
     */
    static final void beginUpload(ScanTrainingSetManager$1 subscriber, JoinPoint joinPoint) {
        subscriber.manager.uploading = true;
    }

    @Override
    public void onCompleted() {
        try {
            // A new join point is built on each call, carrying this instance as both this and
            // target.
            JoinPoint joinPoint = Factory.makeJP(completePoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new ScanTrainingSetManager$1$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or body threw without wrapping it, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The join point also carries the error, so the advice can see the failing throwable.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new ScanTrainingSetManager$1$AjcClosure5(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new ScanTrainingSetManager$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs for onCompleted. The flag is cleared first because upload() returns immediately while
     * uploading is true, and then the next stored record is started.
     */
    static final void finishUpload(ScanTrainingSetManager$1 subscriber, JoinPoint joinPoint) {
        subscriber.manager.uploading = false;
        subscriber.manager.upload();
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextPoint, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The server's result travels in the closure state, not through run's arguments.
            aspect.aroundJoinPoint(new ScanTrainingSetManager$1$AjcClosure7(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs for onError. The record and its image are deleted even on failure. The flag is then
     * reset before upload() so the queue continues.
     */
    static final void handleError(ScanTrainingSetManager$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // Goes to SszSubscriber's onError directly, because calling this.onError would pass
        // through the advice again.
        subscriber.superOnError(e);
        e.printStackTrace();
        subscriber.manager.deleteTrainingResult(subscriber.trainingBean);
        subscriber.manager.uploading = false;
        subscriber.manager.upload();
    }

    /**
     * Only deletes the record. Starting the next upload is left to finishUpload once the stream
     * completes.
     */
    static final void handleResult(ScanTrainingSetManager$1 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        subscriber.manager.deleteTrainingResult(subscriber.trainingBean);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static handleError reach the superclass onError, which a static method cannot call
     * through super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
