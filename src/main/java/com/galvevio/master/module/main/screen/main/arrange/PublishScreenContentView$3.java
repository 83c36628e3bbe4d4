/*
 * Handles the two buttons of the publish screen's exit dialog. cancel only closes a showing dialog
 * and is not advised. confirm goes through the SafeAspectJ around advice and, via the closure,
 * reaches dismissExitDialog. That method sends a message to the outer view's observer before
 * closing the dialog.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.sybelio.library.teacher_base_library.dialog.MiddleMathExitPublishScreenDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishScreenContentView$3 implements MiddleMathExitPublishScreenDialog.DialogOnDoubleClickListener {
   private static JoinPoint.StaticPart confirmJoinPoint = null;
   final PublishScreenContentView outerView;

   static {
      initJoinPoints();
   }

   PublishScreenContentView$3(PublishScreenContentView view) {
      this.outerView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView$3.class);
      confirmJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "confirm", "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$3", "com.sybelio.library.teacher_base_library.dialog.MiddleMathExitPublishScreenDialog", "dialog", "", "void"), 712);
   }

   static final void dismissExitDialog(PublishScreenContentView$3 listener, MiddleMathExitPublishScreenDialog dialog, JoinPoint joinPoint) {
      // Both steps are skipped when the dialog is null or not showing. The observer message is
      // always sent before the dismiss.
      if (dialog != null && dialog.isShowing()) {
         listener.outerView.observer.handleMessage(513, null, null);
         dialog.dismiss();
      }

   }

   @Override
   public void cancel(MiddleMathExitPublishScreenDialog dialog) {
      // Unlike confirm, this path sends no observer message and does not pass through the aspect.
      if (dialog != null && dialog.isShowing()) {
         dialog.dismiss();
      }

   }

   @Override
   public void confirm(MiddleMathExitPublishScreenDialog dialog) {
      JoinPoint joinPoint;
      try {
         joinPoint = Factory.makeJP(confirmJoinPoint, this, this, dialog);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // Order matches the casts in the closure's run: listener, dialog, join point.
         Object[] state = new Object[]{this, dialog, joinPoint};
         aspect.aroundJoinPoint((new PublishScreenContentView$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
