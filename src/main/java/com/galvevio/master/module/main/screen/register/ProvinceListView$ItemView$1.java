/*
 * Click listener attached to each province row. A tap builds a join point for onClick and hands
 * the SafeAspectJ around advice a closure that runs handleItemClick, then reports the click to the
 * analytics auto-track helper. handleItemClick reaches the owning ProvinceListView through the row
 * and passes the row's bound province to the registered OnOperaListener.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProvinceListView$ItemView$1 implements View.OnClickListener {

   /**
    * Built once in the static initializer and shared by every instance; onClick reads it, so it is
    * set before any click can happen.
    */
   private static JoinPoint.StaticPart onClickStaticPart = null;
   final ProvinceListView.ItemView itemView;

   static {
      initJoinPoints();
   }

   ProvinceListView$ItemView$1(ProvinceListView.ItemView itemView) {
      this.itemView = itemView;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ProvinceListView.java", ProvinceListView$ItemView$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.ProvinceListView$ItemView$1", "android.view.View", "v", "", "void"), 153);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, view, joinPoint};
         // The handler runs inside the advice first, and only afterwards is the click tracked; a
         // throwable from either step lands in the catch.
         aspect.aroundJoinPoint(new ProvinceListView$ItemView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable thrown) {
         // onClick cannot declare checked throwables, so rethrow lets them leave unwrapped.
         throw rethrow(thrown);
      }
   }

   static final void handleItemClick(ProvinceListView$ItemView$1 clickListener, View view, JoinPoint joinPoint) {
      // With no listener set the tap is dropped. The province passed is whatever update last
      // stored on the row, which is null if the row was never bound.
      if (clickListener.itemView.outerInstance().listener != null) {
         clickListener.itemView.outerInstance().listener.onItemClick(clickListener.itemView.province);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
