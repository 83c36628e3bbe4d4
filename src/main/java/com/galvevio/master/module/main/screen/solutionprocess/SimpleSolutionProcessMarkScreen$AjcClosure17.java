/*
 * Around-closure for a body taking two strings and an int. State holds the screen, the two
 * strings, a boxed int and the join point in that order; run unboxes index 3 before calling
 * aroundBody16 and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$AjcClosure17 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure17(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.aroundBody16((SimpleSolutionProcessMarkScreen)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
