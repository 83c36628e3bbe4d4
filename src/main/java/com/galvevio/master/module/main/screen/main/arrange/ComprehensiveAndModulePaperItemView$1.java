/*
 * Click listener for the paper item's header row. Each click is wrapped in a closure and passed to
 * the shared SafeAspectJ around advice, and is then reported to SensorsData auto-tracking. The
 * real work is in performClick, which forwards the item's current paper bean to its
 * ArrangePapersClickListener. The static join-point description is built once, when the class
 * loads.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ComprehensiveAndModulePaperItemView$1 implements View.OnClickListener {
   /**
    * Set once by the static initializer and shared by every instance of this listener.
    */
   private static JoinPoint.StaticPart clickJoinPoint = null;
   final ComprehensiveAndModulePaperItemView outer;

   ComprehensiveAndModulePaperItemView$1(ComprehensiveAndModulePaperItemView view) {
      this.outer = view;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         // The state array is ordered listener, view, join point, which are the indexes the
         // closure's run method reads.
         ComprehensiveAndModulePaperItemView$1$AjcClosure1 closure = new ComprehensiveAndModulePaperItemView$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)});
         // The click body runs only if the advice proceeds through the closure. Tracking runs
         // next, unless the advice throws.
         SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void performClick(ComprehensiveAndModulePaperItemView$1 listener, View v, JoinPoint point) {
      // clickListener and paperBean are read when the click happens, so values set after binding
      // still apply. With no listener set, the click does nothing.
      if (listener.outer.clickListener != null) {
         listener.outer.clickListener.onComprehensiveAndModulePaperClick(listener.outer.paperBean);
      }

   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final void initStaticPart() {
      Factory factory = new Factory("ComprehensiveAndModulePaperItemView.java", ComprehensiveAndModulePaperItemView$1.class);
      // The modifier string "1" matches public, as onClick is declared, and the signature
      // describes onClick(View) returning void.
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ComprehensiveAndModulePaperItemView$1", "android.view.View", "v", "", "void"), 195);
   }

   static {
      initStaticPart();
   }
}
