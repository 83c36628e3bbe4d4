/*
 * Handles clicks on a view inside ContentView by forwarding each click to its onViewClicked.
 * onClick builds a join point for the click and passes a closure over the listener, view and join
 * point to SafeAspectJ's around advice. handleClick runs only if that advice proceeds. Afterwards
 * the click is reported to the Sensors Data tracking helper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SimpleSolutionProcessMarkScreen$ContentView$2 implements View.OnClickListener {

   private static JoinPoint.StaticPart clickStaticPart = null;
   final SimpleSolutionProcessMarkScreen.ContentView contentView;


   static {
      initJoinPointFactory();
   }

   SimpleSolutionProcessMarkScreen$ContentView$2(SimpleSolutionProcessMarkScreen.ContentView contentView) {
      this.contentView = contentView;
   }

   private static void initJoinPointFactory() {
      Factory factory = new Factory("SimpleSolutionProcessMarkScreen.java", SimpleSolutionProcessMarkScreen$ContentView$2.class);
      clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen$ContentView$2", "android.view.View", "v", "", "void"), 423);
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The index order listener, view, join point is what the closure's run unpacks.
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkScreen$ContentView$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
         // Reached only after the advice returns normally. If it throws, the catch below rethrows
         // and this click is not tracked.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleClick(SimpleSolutionProcessMarkScreen$ContentView$2 listener, View view, JoinPoint joinPoint) throws Throwable {
      // The view and join point are not used, so every click ends in the same call.
      listener.contentView.onViewClicked();
   }
}
