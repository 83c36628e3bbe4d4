/*
 * Turns a click on a view of ComprehensiveAndModuleClassTestConditionItemView into a call to that
 * item view's sendClickMessage. The static initializer builds one static join point for onClick.
 * On each click, onClick builds a join point from it, packs this, the view and the join point into
 * a closure and passes that to the SafeAspectJ aspect, which reaches onClickAroundBody through the
 * closure's run. A normal return is then reported to SensorsDataAutoTrackHelper, and any throwable
 * is thrown on unwrapped through rethrow.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The item view that receives sendClickMessage; it is set once in the constructor.
     */
    final ArrangeHistoryScreenContentView.ComprehensiveAndModuleClassTestConditionItemView classTestItemView;

    ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$1(ArrangeHistoryScreenContentView.ComprehensiveAndModuleClassTestConditionItemView comprehensiveAndModuleClassTestConditionItemView) {
        this.classTestItemView = comprehensiveAndModuleClassTestConditionItemView;
    }

    static {
        // This must run before any onClick, because makeJP reads onClickStaticPart.
        preClinit();
    }

    // Builds the static join point describing onClick
    private static void preClinit() {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$1", "android.view.View", "v", "", "void"), 1378);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
            // This is skipped when the aspect or sendClickMessage throws, so only completed clicks
            // are tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is reached only through the closure; the view and join point go unused, and every click
     * sends the same message.
     */
    static final void onClickAroundBody(ArrangeHistoryScreenContentView$ComprehensiveAndModuleClassTestConditionItemView$1 listener, View v, JoinPoint joinPoint) {
        listener.classTestItemView.sendClickMessage();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave onClick, which declares none, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
