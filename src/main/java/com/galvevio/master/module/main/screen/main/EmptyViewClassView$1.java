/*
 * Forwards clicks on the empty view's add button to its EmptyViewListener. onClick wraps itself,
 * the clicked view and a join point into an around-closure for the SafeAspectJ advice. The closure
 * runs onClickBody, which calls onAddButtonClick only when a listener is set. After the advice
 * returns, the click is reported to the analytics helper.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the add button; emptyViewClassView is the owning empty view.
 */
class EmptyViewClassView$1 implements View.OnClickListener {
    /**
     * Built once by the static initializer; null until then.
     */
    private static JoinPoint.StaticPart onClickJp = null;
    /**
     * Owning view; its package-private listener field is reached through it.
     */
    final EmptyViewClassView emptyViewClassView;

    EmptyViewClassView$1(EmptyViewClassView emptyViewClassView) {
        this.emptyViewClassView = emptyViewClassView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJp, this, this, view);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, view, joinPoint};
            aspectOf.aroundJoinPoint(new EmptyViewClassView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // Skipped when the advice throws, since the exception leaves the try first.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable e) {
            throw EmptyViewClassView$1.rethrowUnchecked(e);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EmptyViewClassView.java", EmptyViewClassView$1.class);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.EmptyViewClassView$1", "android.view.View", "v", "", "void"), 85);
    }

    static final void onClickBody(EmptyViewClassView$1 clickListener, View view, JoinPoint joinPoint) {
        // Read on each click rather than cached, so a listener set after the button was wired
        // still receives clicks.
        if (clickListener.emptyViewClassView.listener != null) {
            clickListener.emptyViewClassView.listener.onAddButtonClick();
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
