/*
 * Click listener that sends each click on the add-school view through the hugo SafeAspectJ around
 * advice and then reports it to the analytics auto-track helper. onClick builds a join point from
 * the static part made in the static initializer and packs listener, view and join point into a
 * closure. The closure's run calls onClickBody, which sends message 466 with no payloads to the
 * screen's observer.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoAddSchoolViewClickListener implements View.OnClickListener {

    final SelectSchoolScreen.ContentView.GoAddSchoolView goAddSchoolView;
    final SelectSchoolScreen.ContentView contentView;

    static {
        // Must run before any click so onClickPoint is set; the field below has no initializer, so
        // this assignment is not overwritten.
        GoAddSchoolViewClickListener.initJoinPoints();
    }

    GoAddSchoolViewClickListener(SelectSchoolScreen.ContentView.GoAddSchoolView goAddSchoolView,
            SelectSchoolScreen.ContentView contentView) {
        this.goAddSchoolView = goAddSchoolView;
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectSchoolScreen.java", GoAddSchoolViewClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.SelectSchoolScreen$ContentView$GoAddSchoolView$1", "android.view.View", "v", "", "void"), 183);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new GoAddSchoolViewClickListenerClosure(state).linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; a throwable from it skips tracking and
            // goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(final GoAddSchoolViewClickListener listener, View view, JoinPoint joinPoint) {
        listener.goAddSchoolView.contentView.screen.observer.handleMessage(466, null, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickPoint;
}
