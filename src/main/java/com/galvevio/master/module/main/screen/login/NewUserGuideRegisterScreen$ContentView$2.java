/*
 * Handles clicks on the login button. It works the same way as the register listener: onClick
 * builds a join point and wraps it in a closure with the listener and view.
 * SafeAspectJ.aroundJoinPoint receives that closure, and its run calls handleLoginClick, which
 * sends a message to the owning screen's observer. The click is then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewUserGuideRegisterScreen$ContentView$2 implements View.OnClickListener {
   final NewUserGuideRegisterScreen.ContentView contentView;
   /**
    * Static description of onClick, filled in by the static initializer before any instance can be
    * clicked.
    */
   private static JoinPoint.StaticPart onClickJoinPoint;

   NewUserGuideRegisterScreen$ContentView$2(NewUserGuideRegisterScreen.ContentView contentView) {
      this.contentView = contentView;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      // The body runs through the SafeAspectJ around advice
      try {
         JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order this, view, point must match what the closure's run casts back from state[0],
         // state[1] and state[2].
         Object[] state = new Object[]{this, view, point};
         aspect.aroundJoinPoint(new NewUserGuideRegisterScreen$ContentView$2$ClickClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

      // Reached only when the advice returns without throwing.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   static final void handleLoginClick(NewUserGuideRegisterScreen$ContentView$2 listener, View view, JoinPoint point) {
      // Sends message 382, not the register listener's 381, with two null containers to the owning
      // screen's observer.
      listener.contentView.getOwnerScreen().observer.handleMessage(382, null, null);
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("NewUserGuideRegisterScreen.java", NewUserGuideRegisterScreen$ContentView$2.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.login.NewUserGuideRegisterScreen$ContentView$2", "android.view.View", "v", "", "void"), 161);
   }

   /**
    * Throws the given Throwable unchanged, even a checked one, and the declared return type exists
    * only so callers can write throw rethrow(...).
    */
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      initJoinPoints();
   }
}
