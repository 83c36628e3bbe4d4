/*
 * Observes the change request's result. Each callback builds a JoinPoint, wraps the matching
 * static handler in a closure and hands it to SafeAspectJ's aroundJoinPoint, which runs the
 * handler. On an ok result the handler writes the new type into the outer state's masteryType
 * field; on failure it shows a message. The static join point parts are built once, when the class
 * is initialized, so they exist before any callback runs.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observer;

class StateChangeMasteryType$1 implements Observer<ResultBean> {
   /**
    * These three stay null until initJoinPoints runs in the static initializer.
    */
   private static JoinPoint.StaticPart completedPoint = null;
   private static JoinPoint.StaticPart errorPoint = null;
   private static JoinPoint.StaticPart nextPoint = null;
   /**
    * This value is copied into the outer state only after an ok result.
    */
   final String newMasteryType;
   final StateChangeMasteryType outer;

   static{

      initJoinPoints();
   }

    StateChangeMasteryType$1(StateChangeMasteryType outer, String newMasteryType) {
      this.outer = outer;
      this.newMasteryType = newMasteryType;
   }

   /**
    * Describes the execution of onCompleted, onError and onNext by their signatures, so each
    * callback's JoinPoint reports which method ran.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("StateChangeMasteryType.java", StateChangeMasteryType$1.class);
      completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateChangeMasteryType$1", "", "", "", "void"), 92);
      errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateChangeMasteryType$1", "java.lang.Throwable", "e", "", "void"), 96);
      nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateChangeMasteryType$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 101);
   }

   @Override
   public void onCompleted() {
      try {
         JoinPoint joinPoint = Factory.makeJP(completedPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The array order must match what the completed closure unpacks: the observer first, then
         // the join point.
         Object[] args = new Object[]{this, joinPoint};
         aspect.aroundJoinPoint(new StateChangeMasteryType$1$HandleCompletedClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // rethrow never returns, so any throwable from the advice or handler reaches the caller
         // unchanged; the throw keyword only completes the statement.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onError(Throwable e) {
      try {
         JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, e);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The array order is the observer, then the error, then the join point, the order the
         // error closure reads.
         Object[] args = new Object[]{this, e, joinPoint};
         aspect.aroundJoinPoint(new StateChangeMasteryType$1$HandleErrorClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onNext(ResultBean resultBean) {
      try {
         JoinPoint joinPoint = Factory.makeJP(nextPoint, this, this, resultBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The array order is the observer, then the result, then the join point, the order the
         // result closure reads.
         Object[] args = new Object[]{this, resultBean, joinPoint};
         aspect.aroundJoinPoint(new StateChangeMasteryType$1$HandleResultClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Completion needs no action; any message has already been shown by onNext or onError.
    */
   static final void handleCompleted(StateChangeMasteryType$1 observer, JoinPoint joinPoint) {
   }

   /**
    * Any error shows the same message as a failed result and leaves masteryType unchanged.
    */
   static final void handleError(StateChangeMasteryType$1 observer, Throwable e, JoinPoint joinPoint) {
      observer.outer.showMessage("修改学期失败");
   }

   static final void handleResult(StateChangeMasteryType$1 observer, ResultBean resultBean, JoinPoint joinPoint) {
      // A null or not-ok result counts as a failure. For example, with newMasteryType "ZK" and an
      // ok result, the outer masteryType becomes "ZK" and the message ends in "ZK".
      if(resultBean != null && resultBean.isOk()) {
         observer.outer.masteryType = observer.newMasteryType;
         observer.outer.showMessage("已更改为" + observer.outer.masteryType);
      } else {
         observer.outer.showMessage("修改学期失败");
      }

   }

   // Rethrows any throwable from the aspect without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
