/*
 * Click listener attached to each scan-result row in the scanner list. A click builds an AspectJ
 * join point and runs handleSelect through SafeAspectJ's around advice and a closure. The click is
 * then reported to the Sensors Data tracker. handleSelect records the row's ScanResult as the
 * shared selection and updates the check marks.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1 implements View.OnClickListener {
    /**
     * Describes the public onClick(View) of this class. It is set once when the class loads.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScannerConnectScreen.ContentView.ScannerSelectView.ScanResultView scanResultView;

    static {
        InitJoinPoint();
    }

    ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1(ScannerConnectScreen.ContentView.ScannerSelectView.ScanResultView scanResultView) {
        this.scanResultView = scanResultView;
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1", "android.view.View", "v", "", "void"), 302);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Reached only if the advice completes normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleSelect(ScannerConnectScreen$ContentView$ScannerSelectView$ScanResultView$1 listener, View v, JoinPoint joinPoint) {
        // selectedResult lives on the shared ScannerSelectView, so the connect button and later
        // list refreshes read this same value.
        listener.scanResultView.getSelectView().selectedResult = listener.scanResultView.scanResult;
        // Clears every tracked row's selected state and then sets this row's, so only this row
        // shows a check.
        listener.scanResultView.getSelectView().selectResultView(listener.scanResultView);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
