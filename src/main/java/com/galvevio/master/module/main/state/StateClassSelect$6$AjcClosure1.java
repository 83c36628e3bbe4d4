/*
 * Runs the completion step of StateClassSelect$6: run unpacks the {subscriber, join point} array
 * that StateClassSelect$6.onCompleted builds and calls StateClassSelect$6.recordCompletion.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$6$AjcClosure1 extends AroundClosure {
   public StateClassSelect$6$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$6.recordCompletion((StateClassSelect$6) state[0], (JoinPoint) state[1]);
      return null;
   }
}
