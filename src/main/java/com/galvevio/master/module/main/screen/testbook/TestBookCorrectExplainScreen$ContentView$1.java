/*
 * Click listener for the introduction view's scan button. Each click builds a join point and hands
 * a closure to the SafeAspectJ around-advice, which runs onClickBody to send message 401 to the
 * screen's observer. After that it reports the click to the Sensors Data auto-track helper.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectExplainScreen$ContentView$1 implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by every listener instance; each click only pairs
     * it with the current this and view.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    final TestBookCorrectExplainScreen.ContentView contentView;

    private static void initJoinPoints() {
        Factory factory = new Factory("TestBookCorrectExplainScreen.java", TestBookCorrectExplainScreen$ContentView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.testbook.TestBookCorrectExplainScreen$ContentView$1", "android.view.View", "v", "", "void"), 84);
    }

    TestBookCorrectExplainScreen$ContentView$1(TestBookCorrectExplainScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, (Object) v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new TestBookCorrectExplainScreen$ContentView$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally; if the advice throws, control jumps to
            // the catch and tracking is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw is never reached; it lets onClick pass on
            // checked throwables without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    static final void onClickBody(TestBookCorrectExplainScreen$ContentView$1 listener, View v, JoinPoint joinPoint) {
        listener.contentView.getScreen().observer.handleMessage(401, null, null);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
