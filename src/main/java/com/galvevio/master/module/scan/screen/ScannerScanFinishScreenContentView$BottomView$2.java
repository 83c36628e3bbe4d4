/*
 * Handles clicks on the bottom panel's view-all text by posting a fixed message to the outer
 * screen's observer. onClick wraps the work in a join point and a closure passed to SafeAspectJ's
 * around advice. The closure's run calls dispatchClick, and then the click is reported to the
 * analytics helper. Throwables are passed on unchecked through rethrow.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanFinishScreenContentView$BottomView$2 implements View.OnClickListener {

    /**
     * The bottom panel this listener is attached to; its screen field leads to the observer.
     */
    final ScannerScanFinishScreenContentView.BottomView bottom;

    ScannerScanFinishScreenContentView$BottomView$2(ScannerScanFinishScreenContentView.BottomView bottom) {
        super();
        this.bottom = bottom;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, v, jp must match the indexes the closure's run reads.
            aspect.aroundJoinPoint(new ScannerScanFinishScreenContentView$BottomView$2$AjcClosure1(new Object[] { this, v, jp }).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, because control jumps straight to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void dispatchClick(ScannerScanFinishScreenContentView$BottomView$2 listener, View v, JoinPoint jp) {
        // Goes from the panel to its outer screen, then to the observer, and posts message 0xd9
        // with null extra arguments.
        listener.bottom.screen.observer.handleMessage(0xd9, null, null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickStaticPart;
    static {
        Factory factory = new Factory("ScannerScanFinishScreenContentView.java", ScannerScanFinishScreenContentView$BottomView$2.class);
        // Created once at class load and shared by every click on every instance.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanFinishScreenContentView$BottomView$2", "android.view.View", "v", "", "void"), 181);
    }

}
