/*
 * Starts the chart's bar animation when the chart is clicked. onClick builds a JoinPoint from the
 * static part that the static initializer prepares, packs it with the listener and view into a
 * ColumnarView$2$AjcClosure1, and passes it to SafeAspectJ's around advice, which reaches
 * startAnimation through the closure. Once the advice returns, the click is reported to the
 * Sensors Data tracking helper. startAnimation only touches the animator that ColumnarView created
 * before registering this listener.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*package*/ class ColumnarView$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint;
   final ColumnarView columnarView;

   static {
      initJoinPoints();
   }

   ColumnarView$2(ColumnarView columnarview) {
      this.columnarView = columnarview;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ColumnarView.java", ColumnarView$2.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ColumnarView$2", "android.view.View", "v", "", "void"), 113);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         SafeAspectJ safeaspectj = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, view, joinpoint};
         ColumnarView$2$AjcClosure1 closure = new ColumnarView$2$AjcClosure1(args);
         int flags = 69648;
         safeaspectj.aroundJoinPoint(closure.linkClosureAndJoinPoint(flags));
         // Runs only if the around advice returns normally; a Throwable from it skips tracking and
         // is rethrown by the catch.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void startAnimation(ColumnarView$2 listener, View view, JoinPoint joinPoint) {
      // Each frame of this animator reaches ColumnarView$1.updateScale, which rewrites
      // animatedScale and invalidates the view.
      listener.columnarView.animator.start();
   }

   /**
    * T is inferred as RuntimeException, so a checked Throwable from the advice propagates out of
    * onClick unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
