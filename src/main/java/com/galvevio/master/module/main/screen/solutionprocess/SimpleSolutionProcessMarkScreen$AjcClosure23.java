/*
 * Around-closure whose state holds the screen, a boxed int and the join point. Run unboxes the int
 * with Conversions.intValue, calls aroundBody22 and returns null, letting any throwable through.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$AjcClosure23 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure23(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.aroundBody22((SimpleSolutionProcessMarkScreen)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
