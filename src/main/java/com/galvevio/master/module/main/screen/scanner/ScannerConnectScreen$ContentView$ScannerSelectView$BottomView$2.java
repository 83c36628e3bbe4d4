/*
 * Click listener for the help text under the scanner list. Each click passes through an AspectJ
 * join point and SafeAspectJ's around advice, which runs handleRetryClick via a closure. The click
 * is then reported to the Sensors Data tracker. handleRetryClick climbs from the bottom view
 * through the select view and content view to the screen, and sends message 274 with no data to
 * its observer.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2 implements View.OnClickListener {
    /**
     * Built once in the static initializer, before any click can reach onClick.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScannerConnectScreen.ContentView.ScannerSelectView.BottomView bottomView;

    static {
        InitJoinPoint();
    }

    ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2(ScannerConnectScreen.ContentView.ScannerSelectView.BottomView bottomView) {
        this.bottomView = bottomView;
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2", "android.view.View", "v", "", "void"), 404);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws; the throwable leaves onClick unchanged through
            // rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleRetryClick(ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$2 listener, View v, JoinPoint joinPoint) {
        // Message 274 matches the one sent by the introduction view's help text, so both help
        // links trigger the same observer handling.
        listener.bottomView.getSelectView().getContentView().getScreen().observer.handleMessage(274, null, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
