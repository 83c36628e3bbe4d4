/*
 * Sends a tab click on the question summary view through SafeAspectJ's around advice to a static
 * body that selects teacher mode. Sensors Data then tracks the click. The join point's static part
 * is built once when the class loads.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener on the summary view's teacher tab. A click switches it to teacher mode through
 * the advice-wrapped body.
 */
class ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    /**
     * The summary view that the click body switches to teacher mode.
     */
    final ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView questionSummaryInfoView;

    static {
        // clickPoint must be set before the first onClick, because makeJP reads it.
        initStaticParts();
    }

    ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1(ScreenStudentPaperRecords.ContentView.QuestionSummaryInfoView paramQuestionSummaryInfoView) {
        this.questionSummaryInfoView = paramQuestionSummaryInfoView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScreenStudentPaperRecords.java",
                ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1.class);
        // Describes onClick(View v) as a public void method execution.
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classmanagement.ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1",
                "android.view.View", "v", "", "void"), 659);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            // The listener, view and join point are captured in the order RunClickAdviceClosure
            // casts them back. The body runs only if the advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint((new ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1$RunClickAdviceClosure(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runClickAdvice(ScreenStudentPaperRecords$ContentView$QuestionSummaryInfoView$1 listener, View view, JoinPoint joinPoint) {
        // The view and join point parameters go unused. Only the listener's summary view is
        // touched.
        listener.questionSummaryInfoView.selectTeacherMode();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast hides checked throwables from the compiler, so onClick can rethrow them
        // without declaring them.
        throw (T) thrown;
    }
}
