/*
 * Around-closure whose state holds a ContentView, a boxed int and the join point. Run unboxes the
 * int with Conversions.intValue before calling ContentView.aroundBody14, then returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure15 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure15(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody14((SimpleSolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
