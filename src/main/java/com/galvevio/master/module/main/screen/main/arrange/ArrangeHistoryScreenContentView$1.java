/*
 * Clears every title in the outer view's selectTitleView when a view is clicked. The static
 * initializer builds one static join point that all clicks share. On each click, onClick builds a
 * join point from it, packs this, the view and the join point into an
 * ArrangeHistoryScreenContentView$1$AjcClosure1 and hands that to the SafeAspectJ aspect, which
 * reaches onClickAroundBody through the closure's run. The click is then reported to
 * SensorsDataAutoTrackHelper, and any throwable is thrown on unwrapped through rethrow.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The outer view whose title selection a click clears; it is set once in the constructor.
     */
    final ArrangeHistoryScreenContentView screenContentView;

    ArrangeHistoryScreenContentView$1(ArrangeHistoryScreenContentView arrangeHistoryScreenContentView) {
        this.screenContentView = arrangeHistoryScreenContentView;
    }

    static {
        // This must run before any onClick, because makeJP reads onClickStaticPart and would
        // otherwise get null.
        preClinit();
    }

    // Builds the static join point describing onClick
    private static void preClinit() {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$1", "android.view.View", "v", "", "void"), 125);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // This is reached only when aroundJoinPoint returns normally, so a throw from the
            // aspect or the body skips click tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This holds the real click work and is reached only through the closure's run; the view and
     * join point arguments go unused.
     */
    static final void onClickAroundBody(ArrangeHistoryScreenContentView$1 listener, View v, JoinPoint joinPoint) {
        listener.screenContentView.selectTitleView.setAllNoSelect();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave onClick, which declares none, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
