/*
 * Click listener for the submit button. Each click builds a join point and routes
 * handleSubmitClick through SafeAspectJ's around advice, then reports the click to the Sensors
 * Data tracker. handleSubmitClick walks from the stored InfoView up through its content view and
 * screen to the observer and sends message 1200 with no containers.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Set once by the constructor; the path to the screen's observer starts here.
     */
    final TestBookCorrectScanReportErrorScreen.ContentView.InfoView infoView;

    static {
        initJoinPoints();
    }

    TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1(TestBookCorrectScanReportErrorScreen.ContentView.InfoView infoView) {
        this.infoView = infoView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookCorrectScanReportErrorScreen.java", TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1", "android.view.View", "v", "", "void"), 212);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // The join point records the clicked view as its single argument, besides this
            // listener as the executing object and target.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns; if the advice throws, the catch below skips the
            // tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the listener argument is read, to reach the observer; the view and join point are
     * unused.
     */
    static final void handleSubmitClick(TestBookCorrectScanReportErrorScreen$ContentView$InfoView$1 listener, View view, JoinPoint joinPoint) {
        listener.infoView.contentView.screen.observer.handleMessage(1200, null, null);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
