/*
 * Receives the response to a publish-test request sent by StateClassSelect and turns it into an
 * analytics event, navigation or a message. Each of onCompleted, onError and onNext builds a
 * JoinPoint from a static part prepared once in the class initializer, packs itself and its
 * arguments into the matching AjcClosure, and hands that to SafeAspectJ.aroundJoinPoint. The
 * static handlers recordCompletion, handleError and handleResult are reached only through each
 * closure's run. The final fields hold the request inputs so that handleResult can report them
 * after the response arrives.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.MakeTestResultBean;
import com.galvevio.master.utils.ConfigUtil;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.utils.Utils;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassSelect$3 extends SszSubscriber<MakeTestResultBean> {
   /**
    * Static parts for the three callbacks. They stay null until initJoinPoints runs from the
    * static block, which happens before any instance exists.
    */
   private static JoinPoint.StaticPart onCompletedJoinPoint = null;
   private static JoinPoint.StaticPart onErrorJoinPoint = null;
   private static JoinPoint.StaticPart onNextJoinPoint = null;
   /**
    * The owning state. The handlers call back into it for messages, proxy commands and navigation.
    */
   final StateClassSelect outer;
   final int resultCode;
   final String remark;
   final String publishTime;
   final String deadline;
   final String source;
   final String content;
   final String classIds;
   final String paperKey;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("StateClassSelect.java", StateClassSelect$3.class);
      // Each signature string gives the method name, parameter type and name, and return type, so
      // the JoinPoint passed to the aspect describes the real callback.
      onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassSelect$3", "", "", "", "void"), 367);
      onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSelect$3", "java.lang.Throwable", "e", "", "void"), 371);
      onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSelect$3", "com.galvevio.master.service.net.bean.MakeTestResultBean", "resultBean", "", "void"), 381);
   }

   /**
    * The parameter order differs from the field order. Callers pass class ids, class names (stored
    * as content), remark, source, publish time, deadline, result code and paper key.
    */
   StateClassSelect$3(StateClassSelect outer, String classIds, String content, String remark, String source, String publishTime, String deadline, int resultCode, String paperKey) {
      super();
      this.outer = outer;
      this.classIds = classIds;
      this.content = content;
      this.remark = remark;
      this.source = source;
      this.publishTime = publishTime;
      this.deadline = deadline;
      this.resultCode = resultCode;
      this.paperKey = paperKey;
   }

   @Override
   public void onCompleted() {
      try {
         JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, point};
         // The array order {this, join point} must match what StateClassSelect$3$AjcClosure1.run
         // casts.
         aspect.aroundJoinPoint((new StateClassSelect$3$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // rethrow never returns normally. The throw statement only satisfies Java's flow rules,
         // and the caught Throwable passes on unwrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, e, point};
         aspect.aroundJoinPoint((new StateClassSelect$3$AjcClosure3(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleError(StateClassSelect$3 subscriber, Throwable e, JoinPoint point) {
      // SszSubscriber's own onError runs before this state reacts.
      subscriber.superOnError(e);
      if (ConfigUtil.isDebugMode) {
         e.printStackTrace();
      }
      // The user sees the publish-failed prompt first, and then command 9201 goes to the proxy.
      subscriber.outer.showMessage("发布失败，请检查网络后重试！");
      subscriber.outer.proxy.receiveCommand(9201, null, null);
   }

   @Override
   public void onNext(MakeTestResultBean resultBean) {
      try {
         JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, resultBean, point};
         // The state array {this, resultBean, join point} matches the casts in
         // StateClassSelect$3$AjcClosure5.run.
         aspect.aroundJoinPoint((new StateClassSelect$3$AjcClosure5(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static final void handleResult(StateClassSelect$3 subscriber, MakeTestResultBean resultBean, JoinPoint point) {
      // A response that is not ok only shows the server's message: no analytics event, no command
      // 9201 and no navigation.
      if (resultBean.isOk()) {
         List<String> classList = new ArrayList<>();
         List<String> classNameList = new ArrayList<>();
         String classIds = subscriber.classIds;
         // Lists are split only when both strings contain a comma. For example, "12,34" with "A,B"
         // gives [12, 34] and [A, B], while "12,34" with "A" gives one-element lists holding the
         // whole strings. A null in either string leaves both lists empty.
         if (classIds != null && subscriber.content != null) {
            if (classIds.contains(",") && subscriber.content.contains(",")) {
               // Arrays.asList returns fixed-size lists, so nothing can be added to these
               // afterwards.
               classList = Arrays.asList(subscriber.classIds.split(","));
               classNameList = Arrays.asList(subscriber.content.split(","));
            } else {
               classList.add(subscriber.classIds);
               classNameList.add(subscriber.content);
            }
         }
         // An empty source reports 0. A non-numeric source makes Integer.valueOf throw
         // NumberFormatException before any navigation happens.
         SensorsDataAPIManager.onEventOnlineMathCAT(subscriber.remark,
               Utils.isStringEmpty(subscriber.source) ? 0 : Integer.valueOf(subscriber.source).intValue(), classList, classNameList,
               subscriber.publishTime, subscriber.deadline);
         // Result code 31 marks the paper with the picture module type instead of opening the
         // success page. Other codes open it only while the state is active.
         if (subscriber.resultCode != 31) {
            subscriber.outer.proxy.receiveCommand(9201, null, null);
            if (subscriber.outer.isActive()) {
               StateClassSelect.callGoToTestSuccess(subscriber.outer, subscriber.resultCode, subscriber.paperKey, resultBean);
            }
         } else {
            // This branch sends no 9201 from here. updatePaperModuleType sends 9200 and leaves the
            // follow-up to its own subscriber.
            StateClassSelect.callUpdatePaperModuleType(subscriber.outer, subscriber.paperKey, "student_take_picture_paper");
         }
      } else {
         subscriber.outer.showMessage(resultBean.getMsg());
      }
   }

   /**
    * Completion does nothing beyond whatever the aspect does around it.
    */
   static final void recordCompletion(StateClassSelect$3 subscriber, JoinPoint point) {
   }

   /**
    * Throws any Throwable without declaring it. T is erased, so the cast is unchecked and the
    * original exception propagates as it is. The RuntimeException return type lets callers write
    * throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * A bridge that lets the static handleError, which has no super, reach SszSubscriber.onError on
    * this instance.
    */
   private void superOnError(Throwable e) {
      super.onError(e);
   }
}
