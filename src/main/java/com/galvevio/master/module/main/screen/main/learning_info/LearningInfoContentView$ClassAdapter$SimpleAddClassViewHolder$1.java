/*
 * A click listener for the simple add-class item. onClick creates a join point for the click and
 * hands the AjcClosure1 closure, which calls handleClick, to SafeAspectJ's around advice. Once the
 * advice returns, it reports the click to the Sensors Data tracker. The static initializer must
 * prepare clickPart before any click happens.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPart = null;
    final LearningInfoContentView.ClassAdapter.SimpleAddClassViewHolder simpleAddClassViewHolder;
    final LearningInfoContentView.ClassAdapter adapter;

    static {
        initStaticParts();
    }

    LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1(LearningInfoContentView.ClassAdapter.SimpleAddClassViewHolder simpleAddClassViewHolder, LearningInfoContentView.ClassAdapter adapter) {
        this.simpleAddClassViewHolder = simpleAddClassViewHolder;
        this.adapter = adapter;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1.class);
        // The signature describes onClick taking a View named v and returning void. It is built
        // once, so later clicks reuse it.
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1", "android.view.View", "v", "", "void"), 685);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The array must stay listener, view, join point, because AjcClosure1.run casts slots
            // 0, 1 and 2 in that order.
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the advice returns. If the handler or the advice throws, it
            // is skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Throwables are rethrown unchanged, so callers see the original exception type.
            throw rethrow(throwable);
        }
    }

    static final void handleClick(LearningInfoContentView$ClassAdapter$SimpleAddClassViewHolder$1 listener, View v, JoinPoint jp) {
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
