/*
 * Receives the school default teaching book requested by StateRegisterFinish.loadDefaultTeachBook
 * and, on an OK response, stores it as the state's selected book and displays it. Like the
 * register subscriber, every callback builds a join point from a static part prepared in the
 * static initializer. Each one runs its static handle body through an AjcClosure inside the
 * SafeAspectJ around advice, rethrowing any escaping throwable unchecked. Unlike that subscriber,
 * errors show no toast and completion does nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateRegisterFinish$2 extends SszSubscriber<GetSchoolDefaultTeachBookResultBean> {
   private static JoinPoint.StaticPart onCompletedJoinPoint = null;
   private static JoinPoint.StaticPart onErrorJoinPoint = null;
   private static JoinPoint.StaticPart onNextJoinPoint = null;
   final StateRegisterFinish outer;

   static {
      // Fills all three static parts before any callback can pass them to Factory.makeJP.
      initJoinPoints();
   }

   StateRegisterFinish$2(StateRegisterFinish finish) {
      this.outer = finish;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StateRegisterFinish.java", StateRegisterFinish$2.class);
      onCompletedJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateRegisterFinish$2",
            "", "", "", "void"), 283);
      onErrorJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateRegisterFinish$2",
            "java.lang.Throwable", "e", "", "void"), 287);
      onNextJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateRegisterFinish$2",
            "com.galvevio.master.service.net.bean.GetSchoolDefaultTeachBookResultBean",
            "getSchoolDefaultTeachBookResultBean", "", "void"), 292);
   }

   @Override
   public void onCompleted() {
      try {
         JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
         // Only the subscriber and join point are packed, matching the two indexes AjcClosure1.run
         // reads.
         SafeAspectJ.aspectOf().aroundJoinPoint((new StateRegisterFinish$2$AjcClosure1(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
         SafeAspectJ.aspectOf().aroundJoinPoint((new StateRegisterFinish$2$AjcClosure3(new Object[]{this, e, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   static final void handleError(StateRegisterFinish$2 subscriber, Throwable e, JoinPoint point) {
      // No toast here, so a failed lookup leaves the previously selected teaching book and its
      // display unchanged.
      subscriber.superOnError(e);
   }

   @Override
   public void onNext(GetSchoolDefaultTeachBookResultBean getSchoolDefaultTeachBookResultBean) {
      try {
         JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, getSchoolDefaultTeachBookResultBean);
         SafeAspectJ.aspectOf().aroundJoinPoint((new StateRegisterFinish$2$AjcClosure5(new Object[]{this, getSchoolDefaultTeachBookResultBean, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   static final void handleResult(StateRegisterFinish$2 subscriber, GetSchoolDefaultTeachBookResultBean getSchoolDefaultTeachBookResultBean, JoinPoint point) {
      // A non-OK response changes nothing; an OK one writes the field before showTeachBook, so the
      // book later sent to the register request and to StateMyTeachBook matches what is displayed.
      if(getSchoolDefaultTeachBookResultBean.isOk()) {
         subscriber.outer.selectedTeachBook = getSchoolDefaultTeachBookResultBean.getData();
         subscriber.outer.showTeachBook(subscriber.outer.selectedTeachBook);
      }

   }

   /**
    * Empty, yet onCompleted still routes through the advice to reach it.
    */
   static final void handleCompleted(StateRegisterFinish$2 subscriber, JoinPoint point) {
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
