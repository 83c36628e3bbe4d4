/*
 * Click handler for a paper item that reports the item's paper id to its content view's observer.
 * onClick builds an AspectJ join point from a static part prepared at class load. It packs itself,
 * the clicked view and that join point into a closure and hands the closure to the SafeAspectJ
 * aspect instead of doing the work inline. sendPaperIdMessage holds the click's work. Analytics
 * tracking follows once the aspect call returns.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1 implements View.OnClickListener
{
    /**
     * Set by the static initializer before any instance exists, so onClick never sees it null.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView itemView;

    static
    {
        initStaticParts();
    }

    ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1(ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView paramComprehensiveAndModulePaperItemView)
    {
        this.itemView = paramComprehensiveAndModulePaperItemView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1", "android.view.View", "v", "", "void"), 659);
    }

    static final void sendPaperIdMessage(ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1 paramComprehensiveAndModulePaperItemView1, View view, JoinPoint joinPoint)
    {
        // The cargo is obtained, filled with the paper id under key 22, sent with message 324,
        // then released after handleMessage returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(22, paramComprehensiveAndModulePaperItemView1.itemView.paper.getPaper_id());
        paramComprehensiveAndModulePaperItemView1.itemView.contentView.observer.handleMessage(324, cargo, null);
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
            // The closure keeps this array and reads listener, view and join point back by
            // position, so the order must stay.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Reached only if aroundJoinPoint returns normally; a throwable skips tracking and
            // goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // rethrow never returns, so the original throwable escapes unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
