/*
 * Click handler for a paper item that passes the whole paper object to its content view's
 * observer. onClick builds a join point from the static part made at class load and wraps the
 * listener, view and join point in an AjcClosure1. That closure goes to the SafeAspectJ aspect,
 * and its run calls sendItemMessage. Analytics tracking of the click runs after the aspect call
 * returns.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2 implements View.OnClickListener
{
    /**
     * Set once by the static block, so it is ready before the first click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView itemView;

    static
    {
        initStaticParts();
    }

    ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2(ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView paramComprehensiveAndModulePaperItemView)
    {
        this.itemView = paramComprehensiveAndModulePaperItemView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2", "android.view.View", "v", "", "void"), 670);
    }

    static final void sendItemMessage(ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2 listener, View view, JoinPoint joinPoint)
    {
        // The paper goes in under key 28 with message 323, unlike the sibling listener that sends
        // only the paper id. The cargo is released after the observer returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(28, listener.itemView.paper);
        listener.itemView.contentView.observer.handleMessage(323, cargo, null);
        cargo.release();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // AjcClosure1.run reads this array by index, so the three values must stay in this
            // order.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Skipped if aroundJoinPoint throws, since control then jumps to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // The throwable leaves unchanged; rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
