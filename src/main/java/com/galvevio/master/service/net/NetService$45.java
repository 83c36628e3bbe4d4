/*
 * Turns the events of a ResultBean subscription into calls on two no-argument actions. A delivered
 * bean that is non-null and reports isOk leads to successAction; a null or not-ok bean, or an
 * error, leads to failAction. The onCompleted, onError and onNext overrides each create a join
 * point from static parts prepared in the static initializer. Each wraps the real work, kept in
 * the static handle methods, in one of the NetService$45$AjcClosure classes and hands it to
 * SafeAspectJ's around advice. onCompleted has no effect on either action.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$45 extends SszSubscriber<ResultBean> {
   /**
    * Shared by all instances and filled once by initJoinPoints; each callback reuses its part to
    * build a fresh join point.
    */
   private static JoinPoint.StaticPart completedPoint = null;
   private static JoinPoint.StaticPart errorPoint = null;
   private static JoinPoint.StaticPart nextPoint = null;
   final NetService service;
   final SszAction0 failAction;
   /**
    * Like failAction, called without a null check, so both must be supplied.
    */
   final SszAction0 successAction;

   static {
      initJoinPoints();
   }

   NetService$45(final NetService service, final SszAction0 failAction, final SszAction0 successAction) {
      this.service = service;
      this.failAction = failAction;
      this.successAction = successAction;
   }

   @Override
   public void onCompleted() {
      try {
         JoinPoint point = Factory.makeJP(completedPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$45$AjcClosure1(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Any throwable from the advice or handler propagates as-is through rethrow, without
         // being wrapped in a RuntimeException.
         throw rethrow(thrown);
      }
   }

   static final void handleCompleted(NetService$45 subscriber, JoinPoint point) {
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint point = Factory.makeJP(errorPoint, this, this, e);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$45$AjcClosure3(new Object[]{this, e, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleError(NetService$45 subscriber, Throwable e, JoinPoint point) {
      // Error handling order: the inherited onError runs first, then failAction.
      subscriber.superOnError(e);
      subscriber.failAction.call();
   }

   @Override
   public void onNext(ResultBean bean) {
      try {
         JoinPoint point = Factory.makeJP(nextPoint, this, this, bean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$45$AjcClosure5(new Object[]{this, bean, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleNext(NetService$45 subscriber, ResultBean bean, JoinPoint point) {
      // For example, onNext(null) skips isOk and calls failAction, as does a bean whose isOk
      // returns false.
      if (bean != null && bean.isOk()) {
         subscriber.successAction.call();
      } else {
         subscriber.failAction.call();
      }

   }

   private static void initJoinPoints() {
      Factory factory = new Factory("NetService.java", NetService$45.class);
      completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$45", "", "", "", "void"), 2796);
      errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$45", "java.lang.Throwable", "e", "", "void"), 2800);
      nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$45", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 2806);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private void superOnError(Throwable e) {
      super.onError(e);
   }
}
