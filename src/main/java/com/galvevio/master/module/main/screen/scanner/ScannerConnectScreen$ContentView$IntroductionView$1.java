/*
 * Click listener for the help text on the introduction view. Each click goes through an AspectJ
 * join point and SafeAspectJ's around advice, which runs handleHelpClick via a closure. The click
 * is then reported to the Sensors Data tracker. handleHelpClick walks from the introduction view
 * up to the screen and sends message 274 to the screen's observer with no data.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerConnectScreen$ContentView$IntroductionView$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer, so it is set before any onClick can run.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScannerConnectScreen.ContentView.IntroductionView introductionView;

    static {
        InitJoinPoint();
    }

    ScannerConnectScreen$ContentView$IntroductionView$1(ScannerConnectScreen.ContentView.IntroductionView introductionView) {
        this.introductionView = introductionView;
    }

    private static void InitJoinPoint() {
        Factory factory = new Factory("ScannerConnectScreen.java", ScannerConnectScreen$ContentView$IntroductionView$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.scanner.ScannerConnectScreen$ContentView$IntroductionView$1", "android.view.View", "v", "", "void"), 561);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectScreen$ContentView$IntroductionView$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Reached only when the advice returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleHelpClick(ScannerConnectScreen$ContentView$IntroductionView$1 listener, View v, JoinPoint joinPoint) {
        // The help text on the scanner list's bottom view sends the same message 274, so both help
        // links lead to the same observer handling.
        listener.introductionView.getContentView().getScreen().observer.handleMessage(274, null, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
