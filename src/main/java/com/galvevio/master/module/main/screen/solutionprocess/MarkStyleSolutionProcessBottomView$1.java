/*
 * Handles clicks on the bottom view's all-right control by running the click body under the
 * SafeAspectJ around advice and then reporting the click to Sensors Analytics click tracking.
 * onClick packs itself, the clicked view and a join point into a closure, and the advice proceeds
 * through that closure into handleClick. handleClick passes the bottom view's question score to
 * allRightButtonClick. The join point's static part is built once when the class loads and is
 * shared by every click.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$1 implements View.OnClickListener {
    final MarkStyleSolutionProcessBottomView bottomView;
    /**
     * Set only by the static initializer and shared by every join point this class creates.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    MarkStyleSolutionProcessBottomView$1(MarkStyleSolutionProcessBottomView bottomView) {
        this.bottomView = bottomView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarkStyleSolutionProcessBottomView.java", MarkStyleSolutionProcessBottomView$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$1", "android.view.View", "view", "", "void"), 135);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The click body runs through the SafeAspectJ around advice
            SafeAspectJ.aspectOf().aroundJoinPoint(new MarkStyleSolutionProcessBottomView$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(joinPointStaticPart, (Object) this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally, so if the advice or handler throws, the
            // click is not tracked and the throwable goes to rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // that the branch ends.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(MarkStyleSolutionProcessBottomView$1 listener, View view, JoinPoint point) throws Throwable {
        MarkStyleSolutionProcessBottomView bottomView = listener.bottomView;
        // The question score is passed unchanged, with no scaling like the part-score fractions.
        bottomView.allRightButtonClick(bottomView.questionScore);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables also leave unwrapped and
        // undeclared.
        throw (T) thrown;
    }
}
