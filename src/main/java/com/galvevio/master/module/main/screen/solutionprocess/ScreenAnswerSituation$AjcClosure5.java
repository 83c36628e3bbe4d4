/*
 * Closure that SafeAspectJ's around advice calls after a pop, passing the captured screen and join
 * point to resetAfterPop and returning null because that method is void.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituation$AjcClosure5 extends AroundClosure {
   public ScreenAnswerSituation$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScreenAnswerSituation.resetAfterPop((ScreenAnswerSituation)state[0], (JoinPoint)state[1]);
      return null;
   }
}
