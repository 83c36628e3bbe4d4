/*
 * Receives the outcome of the register request started by StateRegisterFinish.submitRegister and
 * reports it on the owning state. Each callback builds a join point from a static part prepared
 * once in the static initializer. It then hands a closure to the SafeAspectJ around advice, which
 * runs the static handleError or handleResult body through the matching AjcClosure class. Any
 * throwable escaping the advice is rethrown unchecked through sneakyThrow. An OK result passes its
 * data to the state; a non-OK result or an error shows a toast.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetRegisterResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateRegisterFinish$1 extends SszSubscriber<GetRegisterResultBean> {
   private static JoinPoint.StaticPart onErrorJoinPoint = null;
   private static JoinPoint.StaticPart onNextJoinPoint = null;
   final StateRegisterFinish outer;

   static {
      // Must run before any callback, because onError and onNext pass these static parts to
      // Factory.makeJP.
      initJoinPoints();
   }

   StateRegisterFinish$1(StateRegisterFinish finish) {
      this.outer = finish;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StateRegisterFinish.java", StateRegisterFinish$1.class);
      onErrorJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateRegisterFinish$1",
            "java.lang.Throwable", "e", "", "void"), 201);
      onNextJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateRegisterFinish$1",
            "com.galvevio.master.service.net.bean.GetRegisterResultBean", "registerResultBean", "", "void"), 207);
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
         // The array order (subscriber, throwable, join point) must match the indexes
         // AjcClosure1.run reads back.
         SafeAspectJ.aspectOf().aroundJoinPoint((new StateRegisterFinish$1$AjcClosure1(new Object[]{this, e, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   static final void handleError(StateRegisterFinish$1 subscriber, Throwable e, JoinPoint point) {
      subscriber.superOnError(e);
      // The base subscriber's error handling runs first, then the toast shows the throwable's
      // message, which Throwable.getMessage may return as null.
      subscriber.outer.showToast(e.getMessage());
   }

   @Override
   public void onNext(GetRegisterResultBean registerResultBean) {
      try {
         JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, registerResultBean);
         SafeAspectJ.aspectOf().aroundJoinPoint((new StateRegisterFinish$1$AjcClosure3(new Object[]{this, registerResultBean, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   static final void handleResult(StateRegisterFinish$1 subscriber, GetRegisterResultBean registerResultBean, JoinPoint point) {
      // Only an OK result moves on: a fixed success toast, then handleRegisterResult chooses
      // between login and the student dialog.
      if(registerResultBean.isOk()) {
         subscriber.outer.showToast("注册成功");
         subscriber.outer.handleRegisterResult(registerResultBean.getData());
      } else {
         // A non-OK result shows the server message or, through TextUtil.getText, the fixed
         // failure text.
         subscriber.outer.showToast(TextUtil.getText(registerResultBean.getMsg(), "注册失败"));
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Lets the static woven body reach SszSubscriber.onError
   private void superOnError(Throwable e) {
      super.onError(e);
   }
}
