/*
 * Listener for a bottom picker that writes the confirmed time into the outer view's header.
 * onConfirm builds a join point and hands a closure to the SafeAspectJ around advice, and
 * proceeding runs applyConfirmedTime. selectingTimeType chooses the setter: 1 for start time, 2
 * for end time, 3 for publish answer time.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$2 implements ThreeBottomSelectPopupWindow.OnConfirmListener {
   private static JoinPoint.StaticPart onConfirmJoinPoint = null;
   final PublishScreenContentView outerView;

   static {
      initJoinPoints();
   }

   PublishScreenContentView$2(PublishScreenContentView view) {
      this.outerView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$2.class);
      onConfirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$2", "long", "time", "", "void"), 414);
   }

   /**
    * Passes null as the label, unlike the popup listener, which passes formatted text. A
    * selectingTimeType other than 1, 2 or 3 leaves the header unchanged.
    */
   static final void applyConfirmedTime(PublishScreenContentView$2 listener, long time, JoinPoint joinPoint) {
      if (listener.outerView.selectingTimeType == 1) {
         listener.outerView.headerView.setStartTime(time, null);
      } else if (listener.outerView.selectingTimeType == 2) {
         listener.outerView.headerView.setEndTime(time, null);
      } else if (listener.outerView.selectingTimeType == 3) {
         listener.outerView.headerView.setPublishAnswerTime(time, null);
      }

   }

   @Override
   public void onConfirm(long time) {
      JoinPoint joinPoint;
      try {
         joinPoint = Factory.makeJP(onConfirmJoinPoint, this, this, Conversions.longObject(time));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // Order matches what the closure's run reads back: listener, boxed time, join point.
         Object[] state = new Object[]{this, Conversions.longObject(time), joinPoint};
         aspect.aroundJoinPoint((new PublishScreenContentView$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Throws the caught Throwable unchanged even when it is checked, which onConfirm's signature
    * could not otherwise allow.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
