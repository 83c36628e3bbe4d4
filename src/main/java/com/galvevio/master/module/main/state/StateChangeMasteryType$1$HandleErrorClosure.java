/*
 * Lets the aspect run handleError as the advised body: run ignores its own argument and unpacks
 * this.state, which holds the observer, then the throwable, then the join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateChangeMasteryType$1$HandleErrorClosure extends AroundClosure {
   public StateChangeMasteryType$1$HandleErrorClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateChangeMasteryType$1.handleError((StateChangeMasteryType$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
