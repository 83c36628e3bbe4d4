/*
 * Around-closure whose state holds a ContentView, a boxed int and the join point. Run unboxes the
 * int, calls ContentView.aroundBody24, returns null and lets any throwable through.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure25 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure25(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody24((SimpleSolutionProcessMarkScreen.ContentView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
