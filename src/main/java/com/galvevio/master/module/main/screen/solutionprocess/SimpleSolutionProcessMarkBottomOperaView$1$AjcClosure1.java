/*
 * Holds the listener and join point captured by onNextClick and, if the SafeAspectJ around advice
 * proceeds, runs dispatchNext with them, reading state[0] as the listener and state[1] as the join
 * point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure1 extends AroundClosure {
   public SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkBottomOperaView$1.dispatchNext((SimpleSolutionProcessMarkBottomOperaView$1)state[0], (JoinPoint)state[1]);
      return null;
   }
}
