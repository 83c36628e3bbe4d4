/*
 * Around-closure that passes the screen, the two strings at state indexes 1 and 2, and the join
 * point at index 3 to aroundBody18, returning its result as is.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure19 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure19(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return SimpleSolutionProcessMarkScreen.aroundBody18((SimpleSolutionProcessMarkScreen)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
   }
}
