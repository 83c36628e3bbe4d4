/*
 * Click listener attached to each row's check link. onClick builds a join point from the static
 * part that is set up at class load, wraps handleClick in a closure and lets SafeAspectJ run it.
 * After that it reports the click to SensorsDataAutoTrackHelper. handleClick forwards the row's
 * current item to the adapter's OnCheckClickListener only when the adapter is not scanning and a
 * listener is set. A throwable from the aspect skips the tracking call and is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonScannerScanResultAdapter$ScanResultItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final CommonScannerScanResultAdapter.ScanResultItemView itemView;

    static {
        initStaticParts();
    }

    CommonScannerScanResultAdapter$ScanResultItemView$1(CommonScannerScanResultAdapter.ScanResultItemView scanResultItemView) {
        this.itemView = scanResultItemView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CommonScannerScanResultAdapter.java", CommonScannerScanResultAdapter$ScanResultItemView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.testbook.scannerscan.CommonScannerScanResultAdapter$ScanResultItemView$1", "android.view.View", "v", "", "void"), 141);
    }

    static final void handleClick(CommonScannerScanResultAdapter$ScanResultItemView$1 listener, View view, JoinPoint joinPoint) {
        // Both checks read the adapter at tap time, so a later call to setIsScanning or
        // setOnCheckClickListener still takes effect. The bean passed on is the one from the row's
        // most recent update, and it is null before the first bind.
        if (!listener.itemView.getAdapter().scanning && listener.itemView.getAdapter().checkClickListener != null) {
            listener.itemView.getAdapter().checkClickListener.onCheckClick(listener.itemView.item);
        }
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            CommonScannerScanResultAdapter$ScanResultItemView$1$AjcClosure1 closure = new CommonScannerScanResultAdapter$ScanResultItemView$1$AjcClosure1(new Object[]{this, view, joinPoint});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
