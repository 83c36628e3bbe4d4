/*
 * Click listener for a question cell in the report's question grid. onClick routes through the
 * SafeAspectJ around advice to handleClick, then reports the click through
 * SensorsDataAutoTrackHelper. handleClick sends message code 109 to the outer report's observer,
 * with a Cargo carrying the question number as a string under key 40. For a cell with no bound
 * question, handleClick does nothing.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewExerciseReport$MyQuestionView$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final ItemViewExerciseReport.MyQuestionView questionView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ItemViewExerciseReport.java", ItemViewExerciseReport$MyQuestionView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.exercisereport.ItemViewExerciseReport$MyQuestionView$1", "android.view.View", "v", "", "void"), 375);
    }

    ItemViewExerciseReport$MyQuestionView$1(ItemViewExerciseReport.MyQuestionView questionView) {
        this.questionView = questionView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ItemViewExerciseReport$MyQuestionView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally. If handleClick throws, the exception
            // goes through rethrow and this tracking call is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(ItemViewExerciseReport$MyQuestionView$1 listener, View view, JoinPoint point) throws Throwable {
        if (listener.questionView.question == null) {
            return;
        }

        Cargo cargo = Cargo.obtain();
        cargo.put(40, "" + listener.questionView.question.getQuestionNo());
        listener.questionView.outerReport().observer.handleMessage(109, cargo, null);
        // Example: question number 7 is put under key 40 as the string "7". The cargo is released
        // only after handleMessage returns.
        cargo.release();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
