/*
 * Runs the completion step of the StateClassSelect$1 subscriber: run casts the stored array to
 * subscriber and join point and passes both to StateClassSelect$1.recordCompletion, returning
 * null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$1$AjcClosure1 extends AroundClosure {
   public StateClassSelect$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$1.recordCompletion((StateClassSelect$1) state[0], (JoinPoint) state[1]);
      return null;
   }
}
