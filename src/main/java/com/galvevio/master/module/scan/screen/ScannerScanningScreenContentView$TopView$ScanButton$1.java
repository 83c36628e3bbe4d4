/*
 * Click listener for the scan button that picks a callback from the button's numeric state.
 * onClick wraps the real work in an AspectJ join point and closure, runs it through
 * SafeAspectJ.aroundJoinPoint, then reports the click to SensorsDataAutoTrackHelper. onClickBody
 * reads the button's clickListener and state on each click, so changes to either take effect on
 * the next click.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$TopView$ScanButton$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ScannerScanningScreenContentView.TopView.ScanButton scanButton;

    static {
        initStaticParts();
    }

    ScannerScanningScreenContentView$TopView$ScanButton$1(ScannerScanningScreenContentView.TopView.ScanButton button) {
        scanButton = button;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$TopView$ScanButton$1.class);
        // Built once when the class loads; every click reuses this static part and only creates a
        // fresh join point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$TopView$ScanButton$1", "android.view.View", "v", "", "void"), 479);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // Index order {this, v, joinPoint} is what ScanButton$1$AjcClosure1 casts back, so the
            // two must change together.
            Object[] state = {this, v, joinPoint};
            safeAspectJ.aroundJoinPoint(new ScannerScanningScreenContentView$TopView$ScanButton$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Reached only if the around call returns normally; otherwise the throwable is
            // rethrown unwrapped and no click is tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(final ScannerScanningScreenContentView$TopView$ScanButton$1 listener, View view, JoinPoint joinPoint) {
        // With no clickListener set, every click is ignored whatever the state.
        if (listener.scanButton.clickListener != null) {
            // State 1 calls onStartClick and state 3 calls onContinueClick. State 2 and any other
            // value do nothing. For example, state 3 gives one onContinueClick call per click.
            switch (listener.scanButton.state) {
                case 1:
                    listener.scanButton.clickListener.onStartClick();
                    return;
                case 2:
                default:
                    return;
                case 3:
                    listener.scanButton.clickListener.onContinueClick();
                    return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast, so checked throwables escape unwrapped; the return type exists
        // only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
