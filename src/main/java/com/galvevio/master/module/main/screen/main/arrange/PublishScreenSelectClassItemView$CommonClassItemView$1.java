/*
 * Click listener for one class row. Each click goes through the SafeAspectJ around advice, which
 * runs onClickBody via a closure, and is then reported to SensorsDataAutoTrackHelper. onClickBody
 * forwards the outer view's current ClassBean to its ItemClickListener. The static join-point
 * description is built once in the class initializer, before any click, and is reused for every
 * click.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenSelectClassItemView$CommonClassItemView$1 implements View.OnClickListener {
    /**
     * Shared by all instances; stays null until the static initializer runs initJoinPoints.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final PublishScreenSelectClassItemView.CommonClassItemView itemView;

    static {
        initJoinPoints();
    }

    PublishScreenSelectClassItemView$CommonClassItemView$1(PublishScreenSelectClassItemView.CommonClassItemView itemView) {
        this.itemView = itemView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PublishScreenSelectClassItemView.java",
                PublishScreenSelectClassItemView$CommonClassItemView$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.main.arrange.PublishScreenSelectClassItemView$CommonClassItemView$1",
                        "android.view.View", "v", "", "void"), 142);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // Builds a join point for each click, with this listener as both this and target and
            // the clicked view as its one argument.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, view, point};
            // The args order must match the slots the closure reads: listener at 0, view at 1,
            // join point at 2.
            aspect.aroundJoinPoint(new PublishScreenSelectClassItemView$CommonClassItemView$1$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648));
            // Runs only when the advice returns normally; an exception skips tracking and goes to
            // the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked or not, because onClick cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(PublishScreenSelectClassItemView$CommonClassItemView$1 listener, View view, JoinPoint joinPoint) {
        // With no listener set, the click does nothing. The bean passed on may be null if update
        // was last called with null.
        if (listener.itemView.publishView.itemClickListener != null) {
            listener.itemView.publishView.itemClickListener.onClassItemClick(listener.itemView.publishView.classBean);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
