/*
 * AspectJ around-closure for the error path: its state array holds the subscriber, the throwable
 * and the join point, in that order, and run unpacks them and calls notifyError, then returns
 * null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTipGoResource$1$NotifyErrorClosure extends AroundClosure {
   public StateTipGoResource$1$NotifyErrorClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      StateTipGoResource$1.notifyError((StateTipGoResource$1) closureState[0], (Throwable) closureState[1],
              (JoinPoint) closureState[2]);
      return null;
   }
}
