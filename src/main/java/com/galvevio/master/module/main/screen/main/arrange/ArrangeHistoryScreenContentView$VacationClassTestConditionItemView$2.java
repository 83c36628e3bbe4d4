/*
 * Handles clicks on a VacationClassTestConditionItemView by routing them through the SafeAspectJ
 * around advice. onClick packs this listener, the clicked view and a join point into a closure,
 * and the closure's run calls onClickBody, which asks the item view to send its click message.
 * Once the advice returns, the click is reported to the Sensors Data auto-track helper. The static
 * join point description is built once, when the class is initialised, and all instances share it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2 implements View.OnClickListener {
    // AspectJ join point describing the execution of onClick
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * onClickBody is static, so it reaches the item view through this field on the listener it is
     * passed.
     */
    final ArrangeHistoryScreenContentView.VacationClassTestConditionItemView itemView;

    ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2(ArrangeHistoryScreenContentView.VacationClassTestConditionItemView itemView) {
        this.itemView = itemView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2", "android.view.View", "v", "", "void"), 1537);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The closure's run casts the array back by position: index 0 is the listener, 1 the
            // view, 2 the join point. Changing the order here breaks that cast.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
            // Runs only if the advice returns normally, so a throw from the advice skips the
            // tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // rethrow never returns, so any throwable, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2 listener, View v, JoinPoint thisJoinPoint) {
        listener.itemView.sendClickMessage();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }
}
