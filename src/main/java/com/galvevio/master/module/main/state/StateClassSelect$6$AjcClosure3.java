/*
 * Runs the error step of StateClassSelect$6: run unpacks the {subscriber, Throwable, join point}
 * array built in StateClassSelect$6.onError and forwards it to StateClassSelect$6.handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$6$AjcClosure3 extends AroundClosure {
   public StateClassSelect$6$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$6.handleError((StateClassSelect$6) state[0], (Throwable) state[1], (JoinPoint) state[2]);
      return null;
   }
}
