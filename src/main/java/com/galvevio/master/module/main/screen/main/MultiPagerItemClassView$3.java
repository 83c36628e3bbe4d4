/*
 * Click listener that sends the owning view back to the top by calling its returnTop method.
 * onClick builds a join point that carries the clicked View as its argument. It then passes this,
 * the View and the join point to the aspect inside a closure. After that it reports the click to
 * the Sensors Data tracker. The static part is built once, when the class loads.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final /* synthetic */ MultiPagerItemClassView multiPagerItemClassView;

    static {
        initJoinPoints();
    }

    MultiPagerItemClassView$3(MultiPagerItemClassView multiPagerItemClassView) {
        this.multiPagerItemClassView = multiPagerItemClassView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$3.class);
        // The parameter type and name strings describe onClick(View v), so the join point's
        // signature matches the real method.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$3", "android.view.View", "v", "", "void"), 129);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here, listener then View then join point, is the order
            // MultiPagerItemClassView$3$AjcClosure1 reads back.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemClassView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            // Reached only when aroundJoinPoint returns normally; if it throws, control goes to
            // the catch and the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void returnToTop(MultiPagerItemClassView$3 listener, View view, JoinPoint joinPoint) {
        listener.multiPagerItemClassView.returnTop();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
