/*
 * Lets the aspect run handleCompleted as the advised body: run ignores its own argument and
 * unpacks this.state, with the observer at index 0 and the join point at index 1.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateChangeMasteryType$1$HandleCompletedClosure extends AroundClosure {
   public StateChangeMasteryType$1$HandleCompletedClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateChangeMasteryType$1.handleCompleted((StateChangeMasteryType$1)state[0], (JoinPoint)state[1]);
      return null;
   }
}
