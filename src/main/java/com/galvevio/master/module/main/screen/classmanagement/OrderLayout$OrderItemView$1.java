/*
 * Click listener for one sort header. onClick wraps handleClick in a closure for SafeAspectJ's
 * around advice, then reports the click through SensorsDataAutoTrackHelper. handleClick either
 * leaves everything to the item's primary listener or, when that is unset, runs the secondary
 * listener and reselects the tapped view among all of the layout's item views.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderLayout$OrderItemView$1 implements View.OnClickListener  {
   static final  void handleClick(OrderLayout$OrderItemView$1 listener, View v, JoinPoint joinPoint) {
        // With a primary listener, selection, direction and reload are all left to that listener.
        if (listener.itemView.orderItem.primaryClickListener != null) {
                        listener.itemView.orderItem.primaryClickListener.onClick(v);
                    } else {
                        if (listener.itemView.orderItem.secondaryClickListener != null)
                            listener.itemView.orderItem.secondaryClickListener.onClick(v);

                        // 空的也要排序
                        for (OrderLayout.OrderItemView orderItemView : listener.layout.itemViews) {
                            // Only the tapped view gets true with fromInterface set, so tapping an
                            // already selected two-way item flips its direction and reloads; the
                            // other views are deselected.
                            orderItemView.updateState(orderItemView == listener.itemView, true);
                        }
                    }
    }
  @Override
  @SensorsDataInstrumented
public  void onClick(View v) {
        // Tracking runs only after the advice returns, so a throwing handler skips it.
        try { JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);SafeAspectJ.aspectOf().aroundJoinPoint(new OrderLayout$OrderItemView$1$AjcClosure1(new Object[] { this, v, joinPoint} ).linkClosureAndJoinPoint(69648));SensorsDataAutoTrackHelper.trackViewOnClick(v);} catch (Throwable throwable) { throw sneakyThrow(throwable); }
    }
    private static void initJoinPoints() { Factory factory = new Factory("OrderLayout.java", OrderLayout$OrderItemView$1.class);onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.OrderLayout$OrderItemView$1", "android.view.View", "v", "", "void"), 122); }

    static   {
        initJoinPoints();
    }

  final OrderLayout.OrderItemView itemView;
  final OrderLayout<?> layout;
private static JoinPoint.StaticPart onClickJoinPoint;
OrderLayout$OrderItemView$1(OrderLayout.OrderItemView orderItemView, OrderLayout<?> orderLayout) {
    super();
    itemView = orderItemView;
    layout = orderLayout;
}

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
