/*
 * Click listener for the top view's edit-group row. onClick lets the SafeAspectJ advice run
 * handleClick through a closure and then reports the click to the Sensors Data tracker.
 * handleClick posts message 409 with the selected team and the class list, and does nothing while
 * no team is selected.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailPagerView$StudentDetailTopView$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickJoinPoint = null;
   final StudentDetailPagerView.StudentDetailTopView topView;

   static {
      initJoinPoints();
   }

   StudentDetailPagerView$StudentDetailTopView$1(StudentDetailPagerView.StudentDetailTopView topView) {
      this.topView = topView;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StudentDetailPagerView.java", StudentDetailPagerView$StudentDetailTopView$1.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.StudentDetailPagerView$StudentDetailTopView$1", "android.view.View", "v", "", "void"), 425);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
         StudentDetailPagerView$StudentDetailTopView$1$AjcClosure1 closure = new StudentDetailPagerView$StudentDetailTopView$1$AjcClosure1(new Object[]{this, view, joinPoint});
         SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void handleClick(StudentDetailPagerView$StudentDetailTopView$1 listener, View view, JoinPoint joinPoint) {
      // refreshList sets selectedTeam only when the chosen id matches a loaded team, so a stale id
      // leaves it null and the click is ignored.
      if(listener.topView.getPagerView().selectedTeam != null) {
         Cargo cargo = Cargo.obtain();
         cargo.put(156, listener.topView.getPagerView().selectedTeam);
         // This is the unfiltered class list from getStudents, not just the team's members, and it
         // may be null.
         cargo.put(143, listener.topView.getPagerView().getStudents());
         listener.topView.getPagerView().observer.handleMessage(409, cargo, (Cargo)null);
         // The cargo is released right after handleMessage returns, so the observer must read both
         // entries during that call.
         cargo.release();
      }

   }

   // 将受检异常原样抛出
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
