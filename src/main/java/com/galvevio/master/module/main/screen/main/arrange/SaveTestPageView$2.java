/*
 * Click listener for the delete dialog's cancel button. onClick builds a join point and passes a
 * closure over (listener, view, join point) to the SafeAspectJ around advice, through which
 * handleCancelClick runs. Only after the advice returns does it report the click to the analytics
 * tracker. handleCancelClick just dismisses the page view's shared dialog.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaveTestPageView$2 implements View.OnClickListener {
   /**
    * Built once in the static initializer and reused for every click, so each click only creates
    * the per-call join point.
    */
   private static JoinPoint.StaticPart onClickStaticPart;
   final SaveTestPageView pageView;

   static {
      initStaticParts();
   }

   SaveTestPageView$2(SaveTestPageView view) {
      this.pageView = view;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("SaveTestPageView.java", SaveTestPageView$2.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.SaveTestPageView$2", "android.view.View", "v", "", "void"), 114);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // This order must match the indexes SaveTestPageView$2$AjcClosure1.run reads: 0 listener,
         // 1 view, 2 join point.
         Object[] state = {this, view, point};
         aspect.aroundJoinPoint(new SaveTestPageView$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         // Any Throwable, checked ones included, leaves onClick unchanged even though onClick
         // declares none; if the advice throws, the click is not tracked.
         throw rethrow(throwable);
      }
   }

   static final void handleCancelClick(SaveTestPageView$2 listener, View view, JoinPoint point) {
      listener.pageView.confirmDialog.dismiss();
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
