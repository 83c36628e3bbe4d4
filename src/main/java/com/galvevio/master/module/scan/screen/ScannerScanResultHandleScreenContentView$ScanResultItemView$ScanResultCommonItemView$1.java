/*
 * OnClickListener set on a ScanResultCommonItemView's check text. A tap builds a join point and
 * hands an AjcClosure1 to SafeAspectJ's around advice, which runs notifyClickListener. That method
 * passes the enclosing row's bound bean to the row's ItemClickListener. Once the advice returns,
 * the click is reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; each onClick reads it.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    final ScannerScanResultHandleScreenContentView.ScanResultItemView.ScanResultCommonItemView commonItemView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScannerScanResultHandleScreenContentView.java", ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.scan.screen.ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1", "android.view.View", "v", "", "void"), 261);
    }

    ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1(ScannerScanResultHandleScreenContentView.ScanResultItemView.ScanResultCommonItemView scanResultCommonItemView) {
        this.commonItemView = scanResultCommonItemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            // Slot order must match AjcClosure1.run: 0 this listener, 1 the view, 2 the join
            // point.
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only if aroundJoinPoint returns normally; if the advice throws, tracking is
            // skipped and the throwable goes through rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads the row through commonItemView.outer() at click time, so a listener or bean set after
     * construction still applies. The view and join point are unused.
     */
    static final void notifyClickListener(ScannerScanResultHandleScreenContentView$ScanResultItemView$ScanResultCommonItemView$1 listener, View view, JoinPoint joinPoint) {
        // The null check covers a row whose setItemClickListener was never called. Rows built by
        // ResultHandleAdapter get one in the holder constructor. The bean sent is whatever bind
        // stored last, or null before the first bind.
        if (listener.commonItemView.outer().itemClickListener != null) {
            listener.commonItemView.outer().itemClickListener.onCheckScanResultClick(listener.commonItemView.outer().resultBean);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
