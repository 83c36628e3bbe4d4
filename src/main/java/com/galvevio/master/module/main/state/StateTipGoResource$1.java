/*
 * Rx subscriber for the resource paper and question count request. onNext and onError each build a
 * join point, pack this, the argument and the point into an array, and hand a matching closure to
 * the SafeAspectJ around advice. The closure then calls the static notifyResult or notifyError,
 * which hold the real logic. The join point static parts are built once in the static initializer,
 * before any callback can run.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTipGoResource$1 extends SszSubscriber<GetResourcePaperAndQuestionCountResultBean> {
   private static JoinPoint.StaticPart onErrorJoinPoint = null;
   private static JoinPoint.StaticPart onNextJoinPoint = null;
   /**
    * Owning state; network errors and display updates are routed to it.
    */
   final StateTipGoResource stateTipGoResource;

   static {
      initJoinPoints();
   }

   StateTipGoResource$1(StateTipGoResource resource) {
      this.stateTipGoResource = resource;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StateTipGoResource.java", StateTipGoResource$1.class);
      onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTipGoResource$1", "java.lang.Throwable", "e", "", "void"), 94);
      onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTipGoResource$1", "com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean", "resourcePaperAndQuestionCountResultBean", "", "void"), 100);
   }

   @Override
   public void onError(Throwable error) {
      try {
         JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, error);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = {this, error, point};
         aspect.aroundJoinPoint(new StateTipGoResource$1$NotifyErrorClosure(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any Throwable from the advice, checked ones included, leaves unchanged as this method's
         // exception.
         throw rethrow(throwable);
      }
   }

   static final void notifyError(StateTipGoResource$1 subscriber, Throwable error, JoinPoint point) {
      // The base subscriber handles the error first, then the owning state reports it through
      // handleNetworkError with false as the flag.
      subscriber.superOnError(error);
      subscriber.stateTipGoResource.handleNetworkError(error, false);
   }

   @Override
   public void onNext(GetResourcePaperAndQuestionCountResultBean resultBean) {
      try {
         JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = {this, resultBean, point};
         aspect.aroundJoinPoint(new StateTipGoResource$1$NotifyResultClosure(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void notifyResult(StateTipGoResource$1 subscriber, GetResourcePaperAndQuestionCountResultBean resultBean,
           JoinPoint point) throws Throwable {
      // An ok bean passes its data to the state's display update; otherwise the bean's message is
      // sent as a text command, with the fixed text given to TextUtil.getText as the default.
      if (resultBean.isOk()) {
         StateTipGoResource.accessUpdateDisplay(subscriber.stateTipGoResource, resultBean.getData());
      } else {
         subscriber.stateTipGoResource.sendTextCommand(TextUtil.getText(resultBean.getMsg(), "获取资源概要数据失败"));
      }
   }

   // 不经声明地重新抛出受检异常
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is and no value is ever
      // returned.
      throw (T) thrown;
   }

   private void superOnError(Throwable error) {
      // The static notifyError can't call super, so this instance method exposes the base onError
      // to it.
      super.onError(error);
   }
}
