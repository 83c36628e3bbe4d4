/*
 * Around-closure that unboxes the int at state index 1 and calls ContentView.aroundBody20 with it,
 * the content view and the join point. The boolean result is boxed with Conversions.booleanObject
 * so run can return it.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure21 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure21(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(SimpleSolutionProcessMarkScreen.ContentView.aroundBody20((SimpleSolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
