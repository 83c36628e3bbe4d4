/*
 * Runs dispatchPartRight if the SafeAspectJ around advice proceeds, taking the listener from
 * state[0] and the join point from state[2]. The score in state[1] was boxed by
 * Conversions.intObject, so Conversions.intValue turns it back into an int.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure7 extends AroundClosure {
   public SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure7(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkBottomOperaView$1.dispatchPartRight((SimpleSolutionProcessMarkBottomOperaView$1)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
