/*
 * Around-closure whose run passes the screen at state index 0 and the join point at index 1 to
 * aroundBody10. It then returns null whatever that call produced.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure11 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure11(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.aroundBody10((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
