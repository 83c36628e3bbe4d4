/*
 * Reports a ResultBean outcome as a string to one of two one-argument actions. onNext sends
 * bean.getMsg to successAction when the bean reports isOk, and to failAction when it does not. A
 * null bean or a stream error sends a fixed message to failAction. Either action may be null, in
 * which case that outcome is dropped. Each override creates a join point from static parts, wraps
 * its static handler in a NetService$7$AjcClosure and hands it to SafeAspectJ.aroundJoinPoint, so
 * the handlers run only through those closures.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$7 extends SszSubscriber<ResultBean> {
   private static JoinPoint.StaticPart completedPoint = null;
   private static JoinPoint.StaticPart errorPoint = null;
   private static JoinPoint.StaticPart nextPoint = null;
   final NetService service;
   /**
    * Receives the failure text; null is allowed and skips failure reporting.
    */
   final SszAction1 failAction;
   /**
    * Receives the bean's message on success; null is allowed.
    */
   final SszAction1 successAction;

   static {
      initJoinPoints();
   }

   NetService$7(final NetService service, final SszAction1 failAction, final SszAction1 successAction) {
      this.service = service;
      this.failAction = failAction;
      this.successAction = successAction;
   }

   @Override
   public void onCompleted() {
      try {
         JoinPoint point = Factory.makeJP(completedPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$7$AjcClosure1(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Rethrows the caught throwable unchanged, so nothing is wrapped or swallowed.
         throw rethrow(thrown);
      }
   }

   static final void handleCompleted(NetService$7 subscriber, JoinPoint point) {
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint point = Factory.makeJP(errorPoint, this, this, e);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$7$AjcClosure3(new Object[]{this, e, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleError(NetService$7 subscriber, Throwable e, JoinPoint point) {
      // The inherited error handling runs before, and regardless of, the failAction check.
      subscriber.superOnError(e);
      if (subscriber.failAction != null) {
         subscriber.failAction.call("获取验证码失败");
      }

   }

   @Override
   public void onNext(ResultBean bean) {
      try {
         JoinPoint point = Factory.makeJP(nextPoint, this, this, bean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$7$AjcClosure5(new Object[]{this, bean, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleNext(NetService$7 subscriber, ResultBean bean, JoinPoint point) {
      // A null bean is handled first because calling isOk or getMsg on it would throw
      // NullPointerException.
      if (bean == null) {
         if (subscriber.failAction != null) {
            subscriber.failAction.call("获取验证码失败");
         }

      } else {
         // Both branches forward bean.getMsg: isOk true sends it to successAction, isOk false
         // sends it to failAction.
         if (bean.isOk()) {
            if (subscriber.successAction != null) {
               subscriber.successAction.call(bean.getMsg());
            }
         } else if (subscriber.failAction != null) {
            subscriber.failAction.call(bean.getMsg());
         }

      }
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("NetService.java", NetService$7.class);
      completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$7", "", "", "", "void"), 933);
      errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$7", "java.lang.Throwable", "e", "", "void"), 937);
      // The third signature records onNext with parameter type ResultBean, matching the override
      // above.
      nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$7", "com.galvevio.master.service.net.bean.ResultBean", "schoolsBean", "", "void"), 945);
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
