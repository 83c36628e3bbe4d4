/*
 * Click listener on SelectTitleView whose body toggles the class selection. onClick builds a join
 * point, packs this listener, the view and that join point into AjcClosure1, and passes it to the
 * SafeAspectJ around advice. toggleClassSelect runs through onClickBody only when the advice
 * proceeds. The click is then reported to Sensors Data. The static join-point part is prepared
 * once by the static initializer.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$SelectTitleView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.SelectTitleView titleView;

    static {
        initStaticPart();
    }

    ArrangeHistoryScreenContentView$SelectTitleView$1(ArrangeHistoryScreenContentView.SelectTitleView titleView) {
        this.titleView = titleView;
    }

    private static void initStaticPart() {
        Factory factory;
        // Executed once from the static block, so onClickStaticPart is set before any onClick
        // call.
        onClickStaticPart = (factory = new Factory("ArrangeHistoryScreenContentView.java",
                ArrangeHistoryScreenContentView$SelectTitleView$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$SelectTitleView$1",
                "android.view.View", "v", "", "void"), 1705);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // AjcClosure1.run reads this array by position, so reordering it breaks the cast
            // there.
            Object[] args = {this, v, joinPoint};
            aspectOf.aroundJoinPoint((new ArrangeHistoryScreenContentView$SelectTitleView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
            // Tracking happens after the advice finishes, and not at all if it throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Original click body, run through the woven around advice.
    static final void onClickBody(ArrangeHistoryScreenContentView$SelectTitleView$1 listener, View v, JoinPoint joinPoint) {
        // The view and join point are ignored; only the captured title view is used.
        listener.titleView.toggleClassSelect();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
