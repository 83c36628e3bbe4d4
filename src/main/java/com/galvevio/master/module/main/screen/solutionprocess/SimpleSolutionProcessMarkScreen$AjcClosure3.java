/*
 * Around-closure that unpacks the screen and join point from state indexes 0 and 1, calls
 * aroundBody2 with them and returns what it returns.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure3 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure3(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return SimpleSolutionProcessMarkScreen.aroundBody2((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]);
   }
}
