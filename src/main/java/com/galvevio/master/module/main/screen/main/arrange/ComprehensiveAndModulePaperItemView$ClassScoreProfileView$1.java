/*
 * Click listener attached to each class score row. Each click passes as a closure through the
 * SafeAspectJ around advice, and is then reported to SensorsData auto-tracking. performClick
 * reaches the enclosing paper item through the row's outer() and reports the item's paper bean
 * together with the row's class bean. The static join-point description is built once, when the
 * class loads.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1 implements View.OnClickListener {
   /**
    * Set once by the static initializer and shared by every instance.
    */
   private static JoinPoint.StaticPart clickJoinPoint = null;
   /**
    * The row this listener was created for. Its classBean is whatever the row's last update
    * stored, and may be null.
    */
   final ComprehensiveAndModulePaperItemView.ClassScoreProfileView scoreProfile;

   ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1(ComprehensiveAndModulePaperItemView.ClassScoreProfileView view) {
      this.scoreProfile = view;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         // The state array is ordered listener, view, join point, which are the indexes the
         // closure reads.
         ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1$AjcClosure1 closure = new ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)});
         // The callback fires only if the advice proceeds through the closure. Tracking follows,
         // unless the advice throws.
         SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void performClick(ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1 listener, View v, JoinPoint point) {
      // Both beans are read at click time, so a row updated after binding reports its new class.
      // With no listener on the item, the click does nothing.
      if (listener.scoreProfile.outer().clickListener != null) {
         listener.scoreProfile.outer().clickListener.onComprehensiveAndModuleClassClick(listener.scoreProfile.outer().paperBean, listener.scoreProfile.classBean);
      }

   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final void initStaticPart() {
      Factory factory = new Factory("ComprehensiveAndModulePaperItemView.java", ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1.class);
      // The modifier string "1" matches the public onClick, and the signature describes
      // onClick(View) returning void.
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1", "android.view.View", "v", "", "void"), 381);
   }

   static {
      initStaticPart();
   }
}
