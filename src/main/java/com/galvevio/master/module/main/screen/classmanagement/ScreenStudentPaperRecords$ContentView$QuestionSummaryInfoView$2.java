/*
 * Routes each click on a question summary view through AspectJ around advice, and then through
 * analytics. onClick builds a join point from the static onClickPoint and packs the listener, the
 * clicked view and that join point into a state array. It hands a closure over that array to the
 * SafeAspectJ aspect, and the closure calls back into handleClick, which puts the owning view into
 * its self mode. The SensorsData helper then records the click.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2 implements View.OnClickListener {
    /**
     * Built once by initJoinPoints in the static initializer, so it is set before any onClick
     * reads it.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView owner;

    static {
        initJoinPoints();
    }

    ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView view) {
        this.owner = view;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenStudentPaperRecords.java",
                ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2.class);
        onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2",
                "android.view.View", "v", "", "void"), 665);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(onClickPoint, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, v, jp};
            aspect.aroundJoinPoint(new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2$HandleClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
            // Reached only if the advice returns normally; a throw from the advice skips tracking
            // and goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$2 listener, View v, JoinPoint jp) {
        listener.owner.selectSelfMode();
    }

    // Rethrows any throwable unchecked, as the aspect may throw checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
