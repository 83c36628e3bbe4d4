/*
 * Receives the three button callbacks of a ScannerScanFinishView and turns each into a message for
 * the owning screen's observer. Each callback builds a JoinPoint from a static part made once in
 * the static initializer. It then wraps a {listener, joinPoint} array in the matching closure and
 * passes it to SafeAspectJ's around advice. The static ...Body method does the work when that
 * closure runs. The three bodies differ only in the message id they send, and any Throwable from
 * the advice escapes unchanged through rethrow.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScannerScanFinishScreen$ContentView$OperaListener implements ScannerScanFinishView.OnOperaListener {

    /**
     * Built once per class by initJoinPoints and shared by all instances; each callback pairs its
     * part with the current listener through makeJP.
     */
    private static JoinPoint.StaticPart recordDataPart = null;
    private static JoinPoint.StaticPart seeScanConditionPart = null;
    private static JoinPoint.StaticPart seeReportPart = null;

    /**
     * Owning content view; the bodies use it to reach the screen and its observer.
     */
    final TestBookScannerScanFinishScreen.ContentView contentView;

    static {
        initJoinPoints();
    }

    TestBookScannerScanFinishScreen$ContentView$OperaListener(TestBookScannerScanFinishScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookScannerScanFinishScreen.java",
                TestBookScannerScanFinishScreen$ContentView$OperaListener.class);
        // Each signature records the declaring type as
        // TestBookScannerScanFinishScreen$ContentView$1, not this class, so advice that inspects
        // the join point sees that name.
        recordDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRecordDataClick",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen$ContentView$1",
                "", "", "", "void"), 84);
        seeScanConditionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSeeScanConditionClick",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen$ContentView$1",
                "", "", "", "void"), 89);
        seeReportPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSeeReportClick",
                "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScannerScanFinishScreen$ContentView$1",
                "", "", "", "void"), 94);
    }

    @Override
    public void onRecordDataClick() {
        try {
            // The listener is both the this and the target of the join point, and no arguments are
            // recorded because the callback takes none.
            JoinPoint joinPoint = Factory.makeJP(recordDataPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // The body runs only if the advice proceeds through the closure; its null result is
            // discarded because the callback is void.
            aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$ContentView$OperaListener$RecordDataClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; checked throwables leave the
            // callback without being declared.
            throw rethrow(throwable);
        }
    }

    static final void recordDataBody(TestBookScannerScanFinishScreen$ContentView$OperaListener listener, JoinPoint joinPoint) {
        // Sends message id 369 to the screen's observer with both container arguments null.
        listener.contentView.getScreen().observer.handleMessage(369, null, null);
    }

    @Override
    public void onSeeScanConditionClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(seeScanConditionPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$ContentView$OperaListener$SeeScanConditionClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void seeScanConditionBody(TestBookScannerScanFinishScreen$ContentView$OperaListener listener, JoinPoint joinPoint) {
        // Same path as recordDataBody but with message id 217.
        listener.contentView.getScreen().observer.handleMessage(217, null, null);
    }

    @Override
    public void onSeeReportClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(seeReportPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new TestBookScannerScanFinishScreen$ContentView$OperaListener$SeeReportClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void seeReportBody(TestBookScannerScanFinishScreen$ContentView$OperaListener listener, JoinPoint joinPoint) {
        // Same path as recordDataBody but with message id 371.
        listener.contentView.getScreen().observer.handleMessage(371, null, null);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown whatever its
        // actual type.
        throw (T) thrown;
    }
}
