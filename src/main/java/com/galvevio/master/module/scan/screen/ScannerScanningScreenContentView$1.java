/*
 * Listens for the scan button's start and continue clicks and turns each into a message on the
 * content view's observer. The class initializer builds one static part per callback. Each
 * callback builds a join point from its static part and hands a closure over {this, joinPoint} to
 * the SafeAspectJ aspect's around advice. The closure's run calls the matching static handle
 * method. The handlers send code 236 for start and 238 for continue, both with null payloads.
 */
package com.galvevio.master.module.scan.screen;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$1 implements ScannerScanningScreenContentView.TopView.ScanButton.ClickListener {
    final ScannerScanningScreenContentView contentView;
    private static org.aspectj.lang.JoinPoint.StaticPart startClickPart = null;
    private static org.aspectj.lang.JoinPoint.StaticPart continueClickPart = null;

    static {
        // makeJP reads the static parts, so they must exist before any callback runs; the class
        // initializer sets them when the class loads.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$1.class);
        startClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$1", "", "", "", "void"), 89);
        continueClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onContinueClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$1", "", "", "", "void"), 94);
    }

    ScannerScanningScreenContentView$1(ScannerScanningScreenContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onContinueClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(continueClickPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order matters: ContinueClickClosure reads slot 0 as this listener and slot 1 as the
            // join point.
            Object[] closureArgs = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanningScreenContentView$1$ContinueClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body, checked or not, leaves this method as the
            // same object.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStartClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startClickPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new ScannerScanningScreenContentView$1$StartClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleStartClick(ScannerScanningScreenContentView$1 listener, JoinPoint thisJoinPoint) {
        listener.contentView.observer.handleMessage(236, null, null);
    }

    static final void handleContinueClick(ScannerScanningScreenContentView$1 listener, JoinPoint thisJoinPoint) {
        listener.contentView.observer.handleMessage(238, null, null);
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
