/*
 * Reports the outcome of a SelectStudentIdBean request to a NetCallBack. A non-null bean with isOk
 * true gives onSuccess with a map holding the key student_no. A not-ok bean gives onError with the
 * bean's own message, while a null bean or a stream error gives onError with a fixed message. Each
 * callback builds a join point from static parts and passes a NetService$5$AjcClosure to
 * SafeAspectJ.aroundJoinPoint, which leads to the static handlers. A null callBack is allowed: the
 * handlers then do nothing visible beyond the base error handling.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.testbook.SelectStudentIdBean;
import com.sybelio.library.teacher_base_library.listener.NetCallBack;

import hugo.weaving.internal.SafeAspectJ;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$5 extends SszSubscriber<SelectStudentIdBean> {
   private static JoinPoint.StaticPart completedPoint = null;
   private static JoinPoint.StaticPart errorPoint = null;
   private static JoinPoint.StaticPart nextPoint = null;
   final NetService service;
   /**
    * May be null; every use in the handlers is guarded.
    */
   final NetCallBack callBack;

   static {
      initJoinPoints();
   }

   NetService$5(final NetService service, final NetCallBack callBack) {
      this.service = service;
      this.callBack = callBack;
   }

   @Override
   public void onCompleted() {
      try {
         JoinPoint point = Factory.makeJP(completedPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$5$AjcClosure1(new Object[]{this, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleCompleted(NetService$5 subscriber, JoinPoint point) {
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint point = Factory.makeJP(errorPoint, this, this, e);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The closure keeps this and e in state so handleError gets the same throwable.
         aspect.aroundJoinPoint((new NetService$5$AjcClosure3(new Object[]{this, e, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleError(NetService$5 subscriber, Throwable e, JoinPoint point) {
      // Runs the inherited onError even when callBack is null.
      subscriber.superOnError(e);
      if (subscriber.callBack != null) {
         subscriber.callBack.onError("获取学生答题卡号失败");
      }

   }

   @Override
   public void onNext(SelectStudentIdBean bean) {
      try {
         JoinPoint point = Factory.makeJP(nextPoint, this, this, bean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         aspect.aroundJoinPoint((new NetService$5$AjcClosure5(new Object[]{this, bean, point})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleNext(NetService$5 subscriber, SelectStudentIdBean bean, JoinPoint point) {
      String studentNo;
      Map result;
      if (bean != null && bean.isOk()) {
         if (subscriber.callBack != null) {
            // Raw HashMap with one entry; the value is studentNo or null.
            result = new HashMap();
            studentNo = null;
            SelectStudentIdBean.DataBeanX data = bean.data;
            // A bean with isOk true but null data still succeeds: the map then holds student_no
            // mapped to null.
            if (data != null) {
               studentNo = data.studentNo;
            }

            result.put("student_no", studentNo);
            subscriber.callBack.onSuccess(result);
         }
      } else if (subscriber.callBack != null) {
         // A null bean cannot supply getMsg, so the fixed message is used instead; a non-null
         // failing bean passes its own message.
         subscriber.callBack.onError(bean == null ? "获取学生答题卡号失败" : bean.getMsg());
      }

   }

   private static void initJoinPoints() {
      Factory factory = new Factory("NetService.java", NetService$5.class);
      completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$5", "", "", "", "void"), 766);
      errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$5", "java.lang.Throwable", "e", "", "void"), 770);
      nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$5", "com.galvevio.master.service.net.bean.testbook.SelectStudentIdBean", "resultBean", "", "void"), 778);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Lets handleError reach SszSubscriber.onError, which a static method cannot call through
    * super.
    */
   private void superOnError(Throwable e) {
      super.onError(e);
   }
}
