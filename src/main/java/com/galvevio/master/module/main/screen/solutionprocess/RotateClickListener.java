/*
 * Handles a click for the right action view group by sending message 439 to the screen. onClick
 * builds a JoinPoint, runs onClickBody through SafeAspectJ's around advice via RotateClickClosure,
 * then records the click for analytics. The StaticPart it needs is created once, when the class
 * loads.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RotateClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SolutionProcessMarkScreen.ContentView.RightActionViewGroup group;

    static {
        initStaticPart();
    }

    RotateClickListener(SolutionProcessMarkScreen.ContentView.RightActionViewGroup group) {
        this.group = group;
    }

    /**
     * Runs once from the static block, so onClickStaticPart is set before any onClick builds a
     * join point from it.
     */
    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("SolutionProcessMarkScreen.java",
                RotateClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$RightActionViewGroup$1",
                "android.view.View", "view", "", "void"), 1104);
    }

    // The click body runs through the SafeAspectJ around-advice via RotateClickClosure.
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Analytics tracking happens only after the advice returns; a Throwable from the body
        // skips it and leaves through rethrow unchanged.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new RotateClickClosure(os)
                    .linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(RotateClickListener listener, View view, JoinPoint point) {
        // The Cargo is obtained, passed with a null third argument, and released once
        // handleMessage returns; if handleMessage throws, release is not reached.
        Cargo cargo = Cargo.obtain();
        listener.group.contentView.screen.handleMessage(439, cargo, null);
        cargo.release();
    }

    /**
     * This is the same unchecked rethrow as in MarkClickListener: the cast to T is unchecked, so
     * the original Throwable escapes as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
