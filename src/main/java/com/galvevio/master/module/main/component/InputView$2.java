/*
 * Handles taps on an InputView's clear icon. onClick builds a join point and closure and passes
 * them to the SafeAspectJ around advice, which calls clearText to empty the field. Emptying it
 * fires the text watcher, which hides the icon. After the advice returns, the click is reported to
 * the Sensors Data auto-track helper.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: InputView.java */
class InputView$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart ClickPoint = null;
   final InputView inputView;

   InputView$2(InputView inputView) {
      this.inputView = inputView;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         JoinPoint joinPoint= Factory.makeJP(ClickPoint, this, this, v);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, v, joinPoint};
         aspect.aroundJoinPoint(new InputView$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
         // Reached only if the advice returns normally; a throwable skips tracking and goes
         // straight to the catch.
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      catch (Throwable e) {
         throw rethrow(e);
      }
   }

   static final void clearText(InputView$2 listener, View v, JoinPoint joinPoint) {
      // Needs editText to have been set by buildViews before the first click.
      listener.inputView.editText.setText("");
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static void createClickPoint() {
      Factory factory= new Factory("InputView.java", InputView$2.class);
      // Static part used by every onClick; the static block sets it when the class loads.
      ClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.component.InputView$2", "android.view.View", "v", "", "void"), 90);
   }

   static {
      createClickPoint();
   }
}
