/*
 * Click listener that only closes the outer view's exitConfirmPopup. Unlike the other popup
 * listener, it sends no observer message. The click goes through the SafeAspectJ around advice via
 * a closure and is then reported to the tracking helper.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$7 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint = null;
   final PublishScreenContentView outerView;

   static {
      initJoinPoints();
   }

   PublishScreenContentView$7(PublishScreenContentView view) {
      this.outerView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$7.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$7", "android.view.View", "v", "", "void"), 1604);
   }

   static final void dismissPopup(PublishScreenContentView$7 listener, View view, JoinPoint joinPoint) {
      // No showing check is made before dismissing.
      listener.outerView.exitConfirmPopup.dismiss();
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      JoinPoint joinPoint;
      try {
         joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.aroundJoinPoint((new PublishScreenContentView$7$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

      // Runs only if the advised body returned normally.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
