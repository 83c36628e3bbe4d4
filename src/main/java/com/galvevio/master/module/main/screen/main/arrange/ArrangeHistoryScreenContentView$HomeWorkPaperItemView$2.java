/*
 * Click listener on a homework paper item that asks the item view to send its arrange message.
 * onClick wraps this listener, the view and a fresh join point in AjcClosure1 and passes it to the
 * SafeAspectJ around advice. onClickBody, and through it sendArrangeMessage, runs when that advice
 * proceeds. After the advice returns, the click goes to the Sensors Data tracker. The static
 * join-point part is built once in the static initializer.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.HomeWorkPaperItemView itemView;

    static {
        initStaticPart();
    }

    ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2(ArrangeHistoryScreenContentView.HomeWorkPaperItemView itemView) {
        this.itemView = itemView;
    }

    private static void initStaticPart() {
        Factory factory;
        // Runs once per class load; the resulting StaticPart is reused by every makeJP call in
        // onClick.
        onClickStaticPart = (factory = new Factory("ArrangeHistoryScreenContentView.java",
                ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2",
                "android.view.View", "v", "", "void"), 934);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // The element order must match the state indexes read in the matching AjcClosure1.run.
            Object[] args = {this, v, joinPoint};
            aspectOf.aroundJoinPoint((new ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
            // Not reached when the advice throws, so failed clicks are not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Original click body, run through the woven around advice.
    static final void onClickBody(ArrangeHistoryScreenContentView$HomeWorkPaperItemView$2 listener, View v, JoinPoint joinPoint) {
        // The view and join point are passed in but not used; all work is delegated to the item
        // view.
        listener.itemView.sendArrangeMessage();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
