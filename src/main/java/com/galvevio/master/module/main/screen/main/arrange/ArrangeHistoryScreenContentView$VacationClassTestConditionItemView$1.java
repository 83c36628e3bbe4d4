/*
 * A click listener for a VacationClassTestConditionItemView. onClick builds a JoinPoint and gives
 * the SafeAspectJ around advice a closure whose run calls handleClick, which in turn calls
 * sendClickMessage on the item view. Once the advice returns, the click goes to
 * SensorsDataAutoTrackHelper for tracking. The shared static join point is set up when the class
 * loads.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1 implements View.OnClickListener {
   /**
    * This is the static description of onClick's execution, shared by all instances and set before
    * the first click.
    */
   private static JoinPoint.StaticPart onClickJoinPoint;

   final ArrangeHistoryScreenContentView.VacationClassTestConditionItemView itemView;

   static {
      initJoinPoints();
   }

   ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1(ArrangeHistoryScreenContentView.VacationClassTestConditionItemView view) {
      // handleClick calls sendClickMessage on this view, so it must be non-null.
      this.itemView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1.class);
      // The signature is onClick(View v) returning void, and it must describe the onClick method
      // below.
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1", "android.view.View", "v", "", "void"), 1531);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order listener, view, join point matches the casts in the closure's run.
         Object[] closureArgs = new Object[]{this, v, joinPoint};
         // sendClickMessage runs only if the aspect proceeds through this closure.
         aspect.aroundJoinPoint((new ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1$AjcClosure1(closureArgs)).linkClosureAndJoinPoint(69648));
         // The click is tracked only after the advice returns normally. A throwable skips
         // tracking, and the catch block rethrows it unchanged.
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void handleClick(ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1 listener, View view, JoinPoint joinPoint) {
      // The view argument and the join point are not used here. The whole click action is
      // delegated to the item view.
      listener.itemView.sendClickMessage();
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
