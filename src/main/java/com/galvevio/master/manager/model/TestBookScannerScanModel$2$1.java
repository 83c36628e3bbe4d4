/*
 * Bridges the native scanner's callbacks into an RxJava Subscriber. Each ScannerListener method
 * builds a join point, wraps its arguments in a closure and passes it to SafeAspectJ's around
 * advice, which runs the matching static body. A begin callback marks the model as scanning and
 * starts the subscriber. Each received page becomes a TestBookScanResultBean emitted with onNext.
 * An error code becomes a ScannerException unless it is a late paper-empty signal, and finish
 * re-enables scanning and completes the stream. lastPageNo is the only state kept between
 * callbacks.
 */
package com.galvevio.master.manager.model;

import com.galvevio.jni.ScannerListener;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.exception.ScannerException;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class TestBookScannerScanModel$2$1 implements ScannerListener {
    private static JoinPoint.StaticPart onBeginJoinPoint = null;
    private static JoinPoint.StaticPart onReceiveJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onFinishJoinPoint = null;
    /**
     * Gives access to the model through the OnSubscribe that created this listener.
     */
    final TestBookScannerScanModel$2 onSubscribe;
    /**
     * The subscriber of the scan Observable; every page, error and completion goes to it.
     */
    final Subscriber subscriber;
    /**
     * Stays 0 until the first page arrives; the error body uses it to tell paper running out after
     * some pages from no pages at all.
     */
    private int lastPageNo = 0;

    static {
        initJoinPoints();
    }

    TestBookScannerScanModel$2$1(TestBookScannerScanModel$2 onSubscribe, Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanModel.java", TestBookScannerScanModel$2$1.class);
        onBeginJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBegin", "com.galvevio.master.manager.model.TestBookScannerScanModel$2$1", "", "", "", "void"), 162);
        onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.galvevio.master.manager.model.TestBookScannerScanModel$2$1", "int:java.lang.String:java.lang.String", "pageNo:side:fileName", "", "void"), 168);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.model.TestBookScannerScanModel$2$1", "int", "errorCode", "", "void"), 178);
        onFinishJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.galvevio.master.manager.model.TestBookScannerScanModel$2$1", "", "", "", "void"), 189);
    }

    static final void handleScanStart(TestBookScannerScanModel$2$1 listener, JoinPoint joinPoint) {
        // Setting stopped keeps canFinish false while the scan runs and makes a further startScan
        // return early.
        listener.onSubscribe.testBookScannerScanModel.disableScan();
        listener.subscriber.onStart();
    }

    @Override
    public void onBegin() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBeginJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The state order {this, joinPoint} must match the casts in AjcClosure1.run.
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$2$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handlePageReceived(TestBookScannerScanModel$2$1 listener, int pageNo, String side, String fileName, JoinPoint joinPoint) {
        // Recorded before the bean is emitted, so an error that arrives later sees the latest page
        // number.
        listener.lastPageNo = pageNo;
        TestBookScanResultBean scanResultBean = new TestBookScanResultBean();
        scanResultBean.setPageNo(pageNo);
        scanResultBean.setSide(side);
        // The file name becomes the image path that detection later reads and that deletion later
        // removes.
        scanResultBean.setImagePath(fileName);
        listener.subscriber.onNext(scanResultBean);
    }

    @Override
    public void onReceive(int pageNo, String side, String fileName) {
        try {
            // The page number is boxed with Conversions.intObject because both join point
            // arguments and closure state are Object arrays.
            JoinPoint joinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, new Object[]{Conversions.intObject(pageNo), side, fileName});
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$2$1$AjcClosure3(new Object[]{this, Conversions.intObject(pageNo), side, fileName, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handleScanErrorCode(TestBookScannerScanModel$2$1 listener, int errorCode, JoinPoint joinPoint) {
        // Example: code -5003 with lastPageNo 3 makes the condition false, so the callback is
        // dropped and scanning is not re-enabled here; -5003 with lastPageNo 0, or any other code,
        // re-enables scanning and signals the error.
        if (errorCode != -5003 || listener.lastPageNo <= 0) {
            // Re-enabled before onError is signalled, so later startScan calls and canFinish see
            // stopped as false.
            listener.onSubscribe.testBookScannerScanModel.enableScan();
            ScannerException scannerException = new ScannerException();
            // The raw native code is kept; the model's subscriber maps it to a specific listener
            // callback.
            scannerException.setErrorCode(errorCode);
            listener.subscriber.onError(scannerException);
        }
    }

    @Override
    public void onError(int errorCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, Conversions.intObject(errorCode));
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$2$1$AjcClosure5(new Object[]{this, Conversions.intObject(errorCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final void handleScanFinish(TestBookScannerScanModel$2$1 listener, JoinPoint joinPoint) {
        // Cleared before onCompleted, because the completion path calls
        // notifyAllParseFinishedIfDone, and canFinish is false while stopped is set.
        listener.onSubscribe.testBookScannerScanModel.enableScan();
        listener.subscriber.onCompleted();
    }

    @Override
    public void onFinish() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFinishJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new TestBookScannerScanModel$2$1$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
