/*
 * Second click handler on a paper item that leads to sendArrangeMessage, just as listener $3 does,
 * so two views can trigger the same action. onClick builds a join point from a static part made at
 * class load and wraps it with the listener and view in an AjcClosure1. It gives that closure to
 * the SafeAspectJ aspect, whose run path calls invokeItemAction, then tracks the click.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4 implements View.OnClickListener
{
    /**
     * Initialized by the static block before any instance can receive a click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView itemView;

    static
    {
        initStaticParts();
    }

    ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4(ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView paramComprehensiveAndModulePaperItemView)
    {
        this.itemView = paramComprehensiveAndModulePaperItemView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4", "android.view.View", "v", "", "void"), 813);
    }

    static final void invokeItemAction(ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4 listener, View view, JoinPoint joinPoint)
    {
        // Ignores view and join point; the item view builds and sends the message.
        listener.itemView.sendArrangeMessage();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // AjcClosure1.run casts these by position, so the order must not change.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Skipped when the aspect call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // rethrow never returns; the throwable escapes as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
