/*
 * Around-closure that calls aroundBody14 with the screen and join point from its state array. The
 * int it gets back is boxed by Conversions.intObject so run can return it as an Object.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$AjcClosure15 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure15(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.intObject(SimpleSolutionProcessMarkScreen.aroundBody14((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]));
   }
}
