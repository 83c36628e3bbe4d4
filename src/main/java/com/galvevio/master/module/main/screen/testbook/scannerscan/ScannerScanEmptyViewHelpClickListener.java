/*
 * Handles taps on the "what is a test book" help link. onClick builds a join point, passes the
 * work to SafeAspectJ's around advice through ScannerScanEmptyViewClickClosure and then reports
 * the tap to the Sensors Data SDK. handleClick does the real work, forwarding to the outer view's
 * listener.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanEmptyViewHelpClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Outer view whose listener field is read on every tap, not copied when this object is
     * created.
     */
    final ScannerScanEmptyView emptyView;

    static {
        initStaticParts();
    }

    ScannerScanEmptyViewHelpClickListener(ScannerScanEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanEmptyView.java", ScannerScanEmptyViewHelpClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanEmptyView$BottomView$1",
                        "android.view.View", "v", "", "void"), 135);
    }

    // Runs handleClick through the SafeAspectJ around advice, then reports the click to the analytics SDK
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The listener is both the this and the target of the join point, and the tapped view
            // is its single argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new ScannerScanEmptyViewClickClosure(args).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally; if the advice throws, the tap is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so the throwable is rethrown as it is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when no listener has been set, so a tap before setOnOperaListener is ignored
     * safely.
     */
    static final void handleClick(ScannerScanEmptyViewHelpClickListener clickListener, View view, JoinPoint point) {
        if (clickListener.emptyView.listener != null) {
            clickListener.emptyView.listener.onWhyTestBookClick();
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable keeps its own
        // type when it propagates.
        throw (T) thrown;
    }
}
