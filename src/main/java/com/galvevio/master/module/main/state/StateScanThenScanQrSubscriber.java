/*
 * Subscriber for one QR detection pass started by StateScanThenScan.detectQRCode. Each callback
 * builds an AspectJ join point and hands a closure to SafeAspectJ.aroundJoinPoint, and the closure
 * calls the static body method here. The bodies set the owner's detecting flag on start and clear
 * it on completion or error. On a parsed code, they pass its book id and paper index to
 * findExercisePaper.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.QRParseResult;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class StateScanThenScanQrSubscriber extends Subscriber<QRParseResult> {

    /**
     * The scan state whose detecting flag and lookup these callbacks drive.
     */
    final StateScanThenScan owner;

    StateScanThenScanQrSubscriber(StateScanThenScan _owner) {
        super();
        owner = _owner;
    }

    @Override
    public void onStart() {
        try {
            JoinPoint jp = Factory.makeJP(startPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, jp};
            // args is packed as {subscriber, join point}, the order the start closure reads.
            aspect.aroundJoinPoint(new StateScanThenScanQrSubscriberStartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint jp = Factory.makeJP(completedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, jp};
            aspect.aroundJoinPoint(new StateScanThenScanQrSubscriberCompletedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint jp = Factory.makeJP(errorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The error arrives at index 1, so the error closure can hand it to onErrorBody.
            Object[] args = {this, e, jp};
            aspect.aroundJoinPoint(new StateScanThenScanQrSubscriberErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNext(QRParseResult qrParseResult) {
        try {
            JoinPoint jp = Factory.makeJP(nextPart, this, this, qrParseResult);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, qrParseResult, jp};
            aspect.aroundJoinPoint(new StateScanThenScanQrSubscriberNextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Descriptors are shared by every instance and filled once in the static initializer.
     */
    private static JoinPoint.StaticPart startPart;
    private static JoinPoint.StaticPart completedPart;
    private static JoinPoint.StaticPart errorPart;
    private static JoinPoint.StaticPart nextPart;

    static {
        initStaticParts();
    }

    /**
     * Each descriptor names a callback with its parameter type and name and a void return.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("StateScanThenScan.java", StateScanThenScanQrSubscriber.class);
        startPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateScanThenScan$1", "", "", "", "void"), 142);
        completedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateScanThenScan$1", "", "", "", "void"), 147);
        errorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateScanThenScan$1", "java.lang.Throwable", "e", "", "void"), 152);
        nextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateScanThenScan$1", "com.syrovo.jni.QRParseResult", "qrParseResult", "", "void"), 162);
    }

    static final void onStartBody(StateScanThenScanQrSubscriber subscriber, JoinPoint jp) {
        // While this is true, detectQRCode discards incoming frames, so only one parse runs at a
        // time.
        subscriber.owner.detecting = true;
    }

    static final void onCompletedBody(StateScanThenScanQrSubscriber subscriber, JoinPoint jp) {
        subscriber.owner.detecting = false;
    }

    static final void onErrorBody(StateScanThenScanQrSubscriber subscriber, Throwable t, JoinPoint jp) {
        // Stack traces are printed only in debug mode. A failed parse, which ends up here through
        // a nonzero result code, is otherwise silent.
        if(ConfigUtil.debugMode && t != null) {
            t.printStackTrace();
        }
        // Clearing detecting lets the next frame be parsed. Without it, a single failed frame
        // would stop all further detection.
        subscriber.owner.detecting = false;
    }

    static final void onNextBody(StateScanThenScanQrSubscriber subscriber, QRParseResult qrParseResult, JoinPoint jp) {
        // A code read while a lookup is still in flight reaches findExercisePaper and is dropped
        // by its fetching check.
        subscriber.owner.findExercisePaper(qrParseResult.getBookId(), qrParseResult.getPaperIndex());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
