/*
 * Click listener attached to each ItemView that passes the row's bound item to the owning list's
 * OnOperaListener. onClick builds a join point from the static part prepared when the class loads,
 * hands the real work to the SafeAspectJ around advice through a closure that calls handleClick,
 * then reports the click to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonListView$ItemView$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint = null;

   /**
    * The row this listener serves; its current item and its outer list are read on every click.
    */
   final CommonListView.ItemView itemView;

   CommonListView$ItemView$1(CommonListView.ItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, view, joinPoint};
         aspect.aroundJoinPoint((new CommonListView$ItemView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
         // Tracking runs only after the advice returns, so a throwable from handleClick skips it
         // and is rethrown below.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   static final void handleClick(CommonListView$ItemView$1 listener, View view, JoinPoint joinPoint) {
      // With no listener set, a click does nothing; the item passed is whatever the row last
      // received and may be null.
      if(listener.itemView.getOuterView().onOperaListener != null) {
         listener.itemView.getOuterView().onOperaListener.onItemClick(listener.itemView.item);
      }

   }

   // Rethrows any throwable unchecked, so the checked ones from the advice pass through.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Builds the static description of onClick once, so every click only creates the cheap per-call
    * join point.
    */
   private static void initJoinPoint() {
      Factory factory = new Factory("CommonListView.java", CommonListView$ItemView$1.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.register.CommonListView$ItemView$1", "android.view.View", "v", "", "void"), 161);
   }

   static {
      initJoinPoint();
   }
}
