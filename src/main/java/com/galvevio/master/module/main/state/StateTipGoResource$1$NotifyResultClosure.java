/*
 * AspectJ around-closure for the result path: the state array holds the subscriber, the result
 * bean and the join point, in the order onNext packed them, and run passes them to notifyResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetResourcePaperAndQuestionCountResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTipGoResource$1$NotifyResultClosure extends AroundClosure {
   public StateTipGoResource$1$NotifyResultClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] closureState = this.state;
      StateTipGoResource$1.notifyResult((StateTipGoResource$1) closureState[0],
              (GetResourcePaperAndQuestionCountResultBean) closureState[1], (JoinPoint) closureState[2]);
      // The wrapped method is void, so the advice always gets null back.
      return null;
   }
}
