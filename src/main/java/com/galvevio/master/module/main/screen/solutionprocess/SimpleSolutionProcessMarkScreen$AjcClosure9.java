/*
 * Around-closure that calls aroundBody8 with the screen and join point held at state indexes 0 and
 * 1. Run returns null and lets any throwable pass out.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure9 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure9(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.aroundBody8((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
