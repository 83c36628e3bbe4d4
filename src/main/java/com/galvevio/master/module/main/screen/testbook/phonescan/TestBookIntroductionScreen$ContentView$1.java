/*
 * Handles the introduction button's click by routing the handler body through SafeAspectJ's around
 * advice, then reports the click to the Sensors Data tracker; the body forwards message 401 to the
 * owning screen's observer.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookIntroductionScreen$ContentView$1 implements View.OnClickListener {

    /**
     * Set once by the static initializer; onClick passes it to makeJP on every click.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    final TestBookIntroductionScreen.ContentView contentView;

    TestBookIntroductionScreen$ContentView$1(TestBookIntroductionScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    static final void onClickBody(TestBookIntroductionScreen$ContentView$1 listener,
     View view,
     JoinPoint joinPoint) {
        // Reaches the screen through the enclosing content view and sends message 401 with no
        // parameter or result containers.
        listener.contentView.getScreen()
         .observer.handleMessage(401, null, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            // The array order (listener, view, join point) must match the indexes the closure's
            // run reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new TestBookIntroductionScreen$ContentView$1$AjcClosure1(
             new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only after the advised body returns; if it throws, the catch rethrows and no
            // click is tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookIntroductionScreen.java", TestBookIntroductionScreen$ContentView$1.class);
        clickPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookIntroductionScreen$ContentView$1", "android.view.View", "v", "", "void"),
          72);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
