/*
 * Handles a second kind of click on a VacationPaperItemView: the item view is asked to send its
 * arrange message. The call goes through the SafeAspectJ around advice. onClick wraps the
 * listener, the view and a join point in a closure whose run calls onClickBody, then reports the
 * click to the Sensors Data helper. The static join point is prepared once, at class
 * initialisation.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$VacationPaperItemView$2 implements View.OnClickListener {
    // AspectJ join point describing the execution of onClick
    private static JoinPoint.StaticPart onClickStaticPart;
    final ArrangeHistoryScreenContentView.VacationPaperItemView itemView;

    ArrangeHistoryScreenContentView$VacationPaperItemView$2(ArrangeHistoryScreenContentView.VacationPaperItemView itemView) {
        this.itemView = itemView;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$VacationPaperItemView$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$VacationPaperItemView$2", "android.view.View", "v", "", "void"), 1054);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The closure's run casts by position, so keep the order: listener, view, join point.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ArrangeHistoryScreenContentView$VacationPaperItemView$2$AjcClosure1(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
            // Skipped if the advice throws, because the throwable leaves the try block first.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ArrangeHistoryScreenContentView$VacationPaperItemView$2 listener, View v, JoinPoint thisJoinPoint) {
        listener.itemView.sendArrangeMessage();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticParts();
    }
}
