/*
 * Handles clicks on a scan result item: when the owning content view is not scanning, it sends the
 * item's result to that view's observer as message 239 inside a Cargo. onClick does not run this
 * logic itself. It builds an AspectJ join point from the static part prepared when the class
 * loads, then packs this, the clicked view and the join point into a state array. It hands a
 * ScanResultItemView$1$AjcClosure1 over that array to SafeAspectJ.aroundJoinPoint and afterwards
 * reports the click through SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanningScreenContentView$ScanResultItemView$1 implements View.OnClickListener {
    /**
     * Filled once by the static initializer; onClick reads it, so class loading must finish before
     * any click is handled.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ScannerScanningScreenContentView.ScanResultItemView scanResultItemView;

    static {
        initStaticParts();
    }

    ScannerScanningScreenContentView$ScanResultItemView$1(ScannerScanningScreenContentView.ScanResultItemView view) {
        scanResultItemView = view;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanningScreenContentView.java", ScannerScanningScreenContentView$ScanResultItemView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanningScreenContentView$ScanResultItemView$1", "android.view.View", "v", "", "void"), 933);
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
            // The order {this, v, joinPoint} must match the indices the closure reads; reordering
            // would hand onClickBody the wrong casts.
            Object[] state = {this, v, joinPoint};
            safeAspectJ.aroundJoinPoint(new ScannerScanningScreenContentView$ScanResultItemView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after aroundJoinPoint returns normally; if it throws, tracking is
            // skipped and the throwable propagates unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(final ScannerScanningScreenContentView$ScanResultItemView$1 listener, View view, JoinPoint joinPoint) {
        // While the owning content view has scanning set, clicks on result items do nothing.
        if (!listener.scanResultItemView.this$0.scanning) {
            Cargo cargo = Cargo.obtain();
            // Key 131 carries this item's result; the cargo is released only after handleMessage
            // returns.
            cargo.put(131, listener.scanResultItemView.result);
            listener.scanResultItemView.this$0.observer.handleMessage(239, cargo, null);
            cargo.release();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass out unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
