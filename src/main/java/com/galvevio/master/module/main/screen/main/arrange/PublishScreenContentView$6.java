/*
 * Click listener for the outer view's exit confirmation popup. onClick routes through the
 * SafeAspectJ around advice to dismissPopupAndNotify, then reports the click to the tracking
 * helper. That method sends the observer the same message that the exit dialog's confirm sends,
 * then closes exitConfirmPopup.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$6 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint = null;
   final PublishScreenContentView outerView;

   static {
      initJoinPoints();
   }

   PublishScreenContentView$6(PublishScreenContentView view) {
      this.outerView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$6.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$6", "android.view.View", "v", "", "void"), 1597);
   }

   static final void dismissPopupAndNotify(PublishScreenContentView$6 listener, View view, JoinPoint joinPoint) {
      // The message goes out before the popup closes. Unlike the dialog listener, there is no
      // showing check here.
      listener.outerView.observer.handleMessage(513, null, null);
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
         aspect.aroundJoinPoint((new PublishScreenContentView$6$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

      // Reached only when the advised body returns without throwing.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
