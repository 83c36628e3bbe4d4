/*
 * Runs the error step of the StateClassSelect$5 subscriber: run unpacks the stored array as
 * subscriber, Throwable and join point and calls StateClassSelect$5.handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$5$AjcClosure3 extends AroundClosure {
   public StateClassSelect$5$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$5.handleError((StateClassSelect$5) state[0], (Throwable) state[1], (JoinPoint) state[2]);
      return null;
   }
}
