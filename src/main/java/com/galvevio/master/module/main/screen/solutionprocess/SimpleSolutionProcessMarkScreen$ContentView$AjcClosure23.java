/*
 * Around-closure that calls ContentView.aroundBody22 with the content view, the int at state index
 * 1 and the join point. The int is unboxed going in, and the boolean result is boxed with
 * Conversions.booleanObject coming out so run can return it.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure23 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure23(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(SimpleSolutionProcessMarkScreen.ContentView.aroundBody22((SimpleSolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
