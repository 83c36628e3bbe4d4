/*
 * Around-closure that calls aroundBody20 with the screen, the string at state index 1 and the join
 * point at index 2. The int result is boxed so run can return it as an Object.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$AjcClosure21 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure21(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.intObject(SimpleSolutionProcessMarkScreen.aroundBody20((SimpleSolutionProcessMarkScreen)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
