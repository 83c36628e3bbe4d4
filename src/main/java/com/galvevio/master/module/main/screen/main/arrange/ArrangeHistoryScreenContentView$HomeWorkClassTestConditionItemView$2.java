/*
 * Second click handler on a condition item that reaches sendClickMessage, the same target as
 * listener $1. onClick builds a join point from a static part prepared at class load and wraps it
 * with the listener and view in an AjcClosure1. It passes that closure to the SafeAspectJ aspect,
 * whose run path calls triggerItemAction, and then tracks the click.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2
  implements View.OnClickListener
{
  /**
   * Initialized by the static block before any instance can be clicked.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final ArrangeHistoryScreenContentView.HomeWorkClassTestConditionItemView itemView;

  static
  {
      initStaticParts();
  }

  ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2(ArrangeHistoryScreenContentView.HomeWorkClassTestConditionItemView paramHomeWorkClassTestConditionItemView)
  {
      this.itemView = paramHomeWorkClassTestConditionItemView;
  }

  private static void initStaticParts()
  {
      Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2", "android.view.View", "v", "", "void"), 1469);
  }

    static final void triggerItemAction(ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2 listener, View view, JoinPoint joinPoint)
    {
        // View and join point are not used; the item view builds and sends the message.
        listener.itemView.sendClickMessage();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Must stay in the order listener, view, join point, which AjcClosure1.run reads by
            // index.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Not reached if the aspect call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // rethrow never returns; the throwable leaves as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
