/*
 * Adapts scanner callbacks into events on an rx Subscriber. onBegin marks the manager's scan as
 * started and calls the subscriber's onStart. Each received page becomes a ScanResultBean passed
 * to onNext. onFinish marks the scan stopped and completes the subscriber. onError marks it
 * stopped and emits a ScannerException carrying the code. lastPageNo, overwritten on every
 * received page, is the only mutable state; it lets the error path drop code -5003 once a page
 * numbered above zero has arrived. Each callback routes through a join point and a closure to its
 * static run...Advice body.
 */
package com.galvevio.master.manager;

import com.galvevio.jni.ScannerListener;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.exception.ScannerException;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class ScanPaperManager$15$1 implements ScannerListener {
    private static JoinPoint.StaticPart beginPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart finishPoint = null;
    private static JoinPoint.StaticPart receivePoint = null;
    /**
     * Only used to reach the manager whose scan state the callbacks update.
     */
    final ScanPaperManager$15 outer;
    /**
     * Raw Subscriber: it receives ScanResultBean values through onNext and ScannerException
     * through onError.
     */
    final Subscriber subscriber;
    /**
     * Starts at 0, so a -5003 error arriving before any page is still reported.
     */
    private int lastPageNo = 0;

    static {
        initJoinPoints();
    }

    ScanPaperManager$15$1(ScanPaperManager$15 scanPaperManager$15, Subscriber subscriber) {
        this.outer = scanPaperManager$15;
        this.subscriber = subscriber;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScanPaperManager.java", ScanPaperManager$15$1.class);
        beginPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBegin", "com.galvevio.master.manager.ScanPaperManager$15$1", "", "", "", "void"), 1079);
        receivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.galvevio.master.manager.ScanPaperManager$15$1", "int:java.lang.String:java.lang.String", "pageNo:side:fileName", "", "void"), 1085);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.ScanPaperManager$15$1", "int", "errorCode", "", "void"), 1095);
        finishPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.galvevio.master.manager.ScanPaperManager$15$1", "", "", "", "void"), 1106);
    }

    @Override
    public void onBegin() {
        try {
            JoinPoint joinPoint = Factory.makeJP(beginPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$15$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runBeginAdvice(ScanPaperManager$15$1 listener, JoinPoint joinPoint) {
        // The manager is marked started before the subscriber hears of it, so the subscriber's
        // handler already sees the started state.
        listener.outer.manager.setScanStarted();
        listener.subscriber.onStart();
    }

    @Override
    public void onReceive(int pageNo, String side, String fileName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(receivePoint, this, this, new Object[]{Conversions.intObject(pageNo), side, fileName});
            // pageNo is boxed with Conversions.intObject for the Object[] state, and
            // ScanPaperManager$15$1$AjcClosure3 unboxes it again.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$15$1$AjcClosure3(new Object[]{this, Conversions.intObject(pageNo), side, fileName, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runReceiveAdvice(ScanPaperManager$15$1 listener, int pageNo, String side, String fileName, JoinPoint joinPoint) {
        // Overwritten rather than kept as a maximum, so only the most recent page number counts
        // for the -5003 check.
        listener.lastPageNo = pageNo;
        // A new bean is built for each page, so the subscriber never receives a shared, mutated
        // instance.
        ScanResultBean scanResultBean = new ScanResultBean();
        scanResultBean.setPageNo(pageNo);
        scanResultBean.setSide(side);
        scanResultBean.setImagePath(fileName);
        listener.subscriber.onNext(scanResultBean);
    }

    @Override
    public void onError(int errorCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errorCode));
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$15$1$AjcClosure5(new Object[]{this, Conversions.intObject(errorCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runErrorAdvice(ScanPaperManager$15$1 listener, int errorCode, JoinPoint joinPoint) {
        // Error -5003 is ignored once pages have been received.
        if (errorCode != -5003 || listener.lastPageNo <= 0) {
            // The scan is marked stopped before the error is emitted, so error handlers already
            // see the stopped state.
            listener.outer.manager.setScanStopped();
            ScannerException scannerException = new ScannerException();
            scannerException.setErrorCode(errorCode);
            listener.subscriber.onError(scannerException);
        }
    }

    @Override
    public void onFinish() {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$15$1$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runFinishAdvice(ScanPaperManager$15$1 listener, JoinPoint joinPoint) {
        // The stopped state is set before onCompleted, so completion handlers see a stopped scan.
        listener.outer.manager.setScanStopped();
        listener.subscriber.onCompleted();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
