/*
 * Handles clicks on the bottom view's part-score control, running the click body under the
 * SafeAspectJ around advice and then reporting the click to Sensors Analytics click tracking.
 * onClick packs itself, the clicked view and a join point into a closure, and the advice proceeds
 * through that closure into handleClick. handleClick applies a part score the bottom view already
 * holds, or opens the part-score popup anchored at partRightView when none is held yet. The join
 * point's static part is built once when the class loads.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkStyleSolutionProcessBottomView$2 implements View.OnClickListener {
    final MarkStyleSolutionProcessBottomView bottomView;
    /**
     * Set only by the static initializer and shared by every join point this class creates.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    MarkStyleSolutionProcessBottomView$2(MarkStyleSolutionProcessBottomView bottomView) {
        this.bottomView = bottomView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarkStyleSolutionProcessBottomView.java", MarkStyleSolutionProcessBottomView$2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.MarkStyleSolutionProcessBottomView$2", "android.view.View", "view", "", "void"), 142);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The click body runs through the SafeAspectJ around advice
            SafeAspectJ.aspectOf().aroundJoinPoint(new MarkStyleSolutionProcessBottomView$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(joinPointStaticPart, (Object) this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally, so if the advice or handler throws, the
            // click is not tracked and the throwable goes to rethrow.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // rethrow always throws; the throw only lets the compiler see that the branch ends.
            throw rethrow(throwable);
        }
    }

    // Reuses the already chosen part score, otherwise opens the part score popup
    static final void handleClick(MarkStyleSolutionProcessBottomView$2 listener, View view, JoinPoint point) throws Throwable {
        MarkStyleSolutionProcessBottomView bottomView = listener.bottomView;
        // hasSelectedPartScore must be true only while selectedPartScore holds a value, since the
        // else branch unboxes it and a null would throw NullPointerException.
        if (!bottomView.hasSelectedPartScore) {
            // The popup is anchored at partRightView, not at the clicked view passed in.
            bottomView.showPartRightPopup(bottomView.partRightView);
        } else {
            // The stored score is applied directly, without reopening the popup.
            bottomView.selectScore(bottomView.selectedPartScore.intValue());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables also leave unwrapped and
        // undeclared.
        throw (T) thrown;
    }
}
