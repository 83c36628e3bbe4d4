/*
 * Click handler on a condition item that asks the item view to send its click message. onClick
 * builds a join point from a static part prepared at class load. It wraps the listener, view and
 * join point in an AjcClosure1, whose run calls triggerItemAction, and hands the closure to the
 * SafeAspectJ aspect. Click tracking runs after the aspect returns.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1
  implements View.OnClickListener
{
  /**
   * Set by the static initializer, so it is non-null before any click.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final ArrangeHistoryScreenContentView.HomeWorkClassTestConditionItemView itemView;

  static
  {
      initStaticParts();
  }

  ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1(ArrangeHistoryScreenContentView.HomeWorkClassTestConditionItemView paramHomeWorkClassTestConditionItemView)
  {
      this.itemView = paramHomeWorkClassTestConditionItemView;
  }

  private static void initStaticParts()
  {
      Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1", "android.view.View", "v", "", "void"), 1463);
  }

    static final void triggerItemAction(ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1 listener, View view, JoinPoint joinPoint)
    {
        // Uses neither view nor join point; the message comes from the item view's
        // sendClickMessage.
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
            // AjcClosure1.run casts these by position, so this order must be kept.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
            // Skipped when aroundJoinPoint throws, because control goes to the catch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // The original throwable leaves unchanged; rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
