/*
 * Click handler on a paper item that asks the item view to send its arrange message. onClick
 * builds a join point from the static part prepared at class load. It wraps the listener, view and
 * join point in an AjcClosure1, whose run calls invokeItemAction, and gives that closure to the
 * SafeAspectJ aspect. Click tracking runs after the aspect returns.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3 implements View.OnClickListener
{
    /**
     * Filled by the static initializer, so it is set before any click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView itemView;

    static
    {
        initStaticParts();
    }

    ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3(ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView paramComprehensiveAndModulePaperItemView)
    {
        this.itemView = paramComprehensiveAndModulePaperItemView;
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3", "android.view.View", "v", "", "void"), 807);
    }

    static final void invokeItemAction(ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3 listener, View view, JoinPoint joinPoint)
    {
        // The view and join point are not used; the message itself is built inside
        // sendArrangeMessage.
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
            // Index order must match what AjcClosure1.run casts: listener, view, join point.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Not reached when aroundJoinPoint throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // Passes the original throwable on unchanged; rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
