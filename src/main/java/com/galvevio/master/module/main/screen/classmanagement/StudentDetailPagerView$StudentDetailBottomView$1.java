/*
 * Click listener for the left half of the bottom bar. onClick records a join point, lets the
 * SafeAspectJ around advice run handleClick through a closure, and then reports the click to the
 * Sensors Data tracker. handleClick forwards to the bottom view's handleLeftClick, which picks the
 * action from the bar's current state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailPagerView$StudentDetailBottomView$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickJoinPoint = null;
   final StudentDetailPagerView.StudentDetailBottomView bottomView;
   final StudentDetailPagerView pagerView;

   static {
      initJoinPoints();
   }

   StudentDetailPagerView$StudentDetailBottomView$1(StudentDetailPagerView.StudentDetailBottomView bottomView, StudentDetailPagerView pagerView) {
      this.bottomView = bottomView;
      this.pagerView = pagerView;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailPagerView$StudentDetailBottomView$1.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailBottomView$1", "android.view.View", "v", "", "void"), 638);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
         StudentDetailPagerView$StudentDetailBottomView$1$AjcClosure1 closure = new StudentDetailPagerView$StudentDetailBottomView$1$AjcClosure1(new Object[]{this, view, joinPoint});
         SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
         // Tracking runs only if the advice returns normally. A throw skips it and rethrow passes
         // the throwable on unchanged.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Any throwable from handleLeftClick propagates through the closure's run and the advice back
    * to onClick.
    */
   static final void handleClick(StudentDetailPagerView$StudentDetailBottomView$1 listener, View view, JoinPoint joinPoint) throws Throwable {
      listener.bottomView.handleLeftClick();
   }

   // 将受检异常原样抛出
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
