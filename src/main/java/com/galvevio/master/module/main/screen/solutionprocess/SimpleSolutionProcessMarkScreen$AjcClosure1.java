/*
 * Holds a screen and a join point in its state array and, when run, hands them to
 * SimpleSolutionProcessMarkScreen.aroundBody0 and returns that call's result unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure1 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return SimpleSolutionProcessMarkScreen.aroundBody0((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]);
   }
}
