/*
 * A click listener for the empty-class item. onClick builds a join point and runs handleClick
 * through SafeAspectJ's around advice, using the AjcClosure1 closure. It then reports the click to
 * the Sensors Data tracker. handleClick sends message 44, with no payload, to the enclosing
 * content view's observer.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$EmptyClassViewHolder$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPart = null;
    final LearningInfoContentView.ClassAdapter.EmptyClassViewHolder emptyClassViewHolder;
    final LearningInfoContentView.ClassAdapter adapter;

    static {
        // This fills clickPart before any onClick call can pass it to Factory.makeJP.
        initStaticParts();
    }

    LearningInfoContentView$ClassAdapter$EmptyClassViewHolder$1(LearningInfoContentView.ClassAdapter.EmptyClassViewHolder emptyClassViewHolder, LearningInfoContentView.ClassAdapter adapter) {
        this.emptyClassViewHolder = emptyClassViewHolder;
        this.adapter = adapter;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$ClassAdapter$EmptyClassViewHolder$1.class);
        clickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$EmptyClassViewHolder$1", "android.view.View", "v", "", "void"), 375);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order listener, view, join point must match what AjcClosure1.run casts from
            // slots 0, 1 and 2. Reordering the array breaks those casts.
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new LearningInfoContentView$ClassAdapter$EmptyClassViewHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // This runs only if the advice returns normally. A throwing handler skips tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(LearningInfoContentView$ClassAdapter$EmptyClassViewHolder$1 listener, View v, JoinPoint jp) {
        // Reaches the observer through the holder's this$1 and this$0 fields. The view and the
        // join point are not used.
        listener.emptyClassViewHolder.this$1.this$0.observer.handleMessage(44, null, null);
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
