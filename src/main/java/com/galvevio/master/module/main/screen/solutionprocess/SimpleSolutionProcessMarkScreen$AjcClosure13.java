/*
 * Around-closure that feeds the screen and join point from its state array to aroundBody12 and
 * returns null. Its run declares Throwable, so anything aroundBody12 throws reaches the caller of
 * run unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure13 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure13(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.aroundBody12((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
