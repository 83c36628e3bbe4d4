/*
 * Subscribes to a stream of ScanResultBean pages and forwards its events to the owning manager.
 * onStart tells the manager's scannerScanListener that scanning began. Each page goes to
 * manager.enqueueScanResult, and completion calls manager.notifyAllParseFinished. An error goes to
 * the parent's onError and is then mapped to one listener callback by its type and error code. As
 * in ScanPaperManager$1, each public callback builds a JoinPoint and routes through the
 * SafeAspectJ around advice, whose closures call the static run...Advice bodies. The listener is
 * null-checked at every use, so a manager without one simply skips those notifications.
 */
package com.galvevio.master.manager;

import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.exception.ScannerException;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanPaperManager$14 extends SszSubscriber<ScanResultBean> {
    private static JoinPoint.StaticPart completedPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    private static JoinPoint.StaticPart startPoint = null;
    /**
     * The listener is read from the manager at each callback rather than captured here, so a
     * listener set or cleared later still takes effect.
     */
    final ScanPaperManager manager;

    static {
        // Runs once at class load; makeJP in every callback depends on these static parts being
        // non-null.
        initJoinPoints();
    }

    ScanPaperManager$14(ScanPaperManager scanPaperManager) {
        super();
        this.manager = scanPaperManager;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScanPaperManager.java", ScanPaperManager$14.class);
        startPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.manager.ScanPaperManager$14", "", "", "", "void"), 1033);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.ScanPaperManager$14", "", "", "", "void"), 1040);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.ScanPaperManager$14", "java.lang.Throwable", "e", "", "void"), 1045);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.ScanPaperManager$14", "com.galvevio.master.manager.bean.ScanResultBean", "scanResultBean", "", "void"), 1064);
    }

    static final void runStartAdvice(ScanPaperManager$14 scanPaperManager$14, JoinPoint joinPoint) {
        // With no listener the start event is dropped, and the stream continues unaffected.
        if (scanPaperManager$14.manager.scannerScanListener != null) {
            scanPaperManager$14.manager.scannerScanListener.onScanStart();
        }
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPoint, this, this);
            // The state array order {this, joinPoint} must match the casts in
            // ScanPaperManager$14$AjcClosure1.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$14$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the caught Throwable unchanged through rethrow, so checked exceptions pass
            // out of a method that declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$14$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The scanner is done: finishes now if no detect is outstanding, else the last detect does.
     */
    static final void runCompletedAdvice(ScanPaperManager$14 scanPaperManager$14, JoinPoint joinPoint) {
        scanPaperManager$14.manager.notifyAllParseFinished();
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, th);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$14$AjcClosure5(new Object[]{this, th, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * super.onError always runs first. A Throwable other than ScannerException goes to
     * onElseError.
     */
    static final void runErrorAdvice(ScanPaperManager$14 scanPaperManager$14, Throwable th, JoinPoint joinPoint) {
        scanPaperManager$14.superOnError(th);
        // Anything that is not a ScannerException, for example an IOException, ends at onElseError
        // here without its error code being read.
        if (!(th instanceof ScannerException)) {
            if (scanPaperManager$14.manager.scannerScanListener != null) {
                scanPaperManager$14.manager.scannerScanListener.onElseError();
            }
            return;
        }
        // The codes are tested in order and each error reaches at most one callback. A
        // ScannerException with code -5002 calls onPaperJamError, while a code not listed, such as
        // -1, falls through to onElseError.
        if (((ScannerException) th).getErrorCode() == -5003) {
            if (scanPaperManager$14.manager.scannerScanListener != null) {
                scanPaperManager$14.manager.scannerScanListener.onPaperEmptyError();
            }
        } else if (((ScannerException) th).getErrorCode() == -5002) {
            if (scanPaperManager$14.manager.scannerScanListener != null) {
                scanPaperManager$14.manager.scannerScanListener.onPaperJamError();
            }
        } else if (((ScannerException) th).getErrorCode() == -1501) {
            if (scanPaperManager$14.manager.scannerScanListener != null) {
                scanPaperManager$14.manager.scannerScanListener.onScannerOccupiedError();
            }
        } else if (scanPaperManager$14.manager.scannerScanListener != null) {
            scanPaperManager$14.manager.scannerScanListener.onElseError();
        }
    }

    @Override
    public void onNext(ScanResultBean scanResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextPoint, this, this, scanResultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$14$AjcClosure7(new Object[]{this, scanResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runNextAdvice(ScanPaperManager$14 scanPaperManager$14, ScanResultBean scanResultBean, JoinPoint joinPoint) {
        // Every page is passed on in arrival order with no filtering; what happens to it is up to
        // enqueueScanResult.
        scanPaperManager$14.manager.enqueueScanResult(scanResultBean);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
