/*
 * Around-closure that replays a page-selected event. It unpacks the listener, the selected and
 * previous page ints and the changed flag from the array that ContentView$1.onPageSelected fills,
 * calls updateOnPageChange with them and the join point, and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$ContentView$1$AjcClosure1 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$1$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen$ContentView$1.updateOnPageChange((SimpleSolutionProcessMarkScreen$ContentView$1)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
