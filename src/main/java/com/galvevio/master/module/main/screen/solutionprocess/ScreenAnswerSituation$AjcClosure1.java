/*
 * Closure that SafeAspectJ's around advice calls to run the real action-bar construction, passing
 * the captured screen and join point to buildMainActionBar.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituation$AjcClosure1 extends AroundClosure {
   public ScreenAnswerSituation$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ScreenAnswerSituation.buildMainActionBar((ScreenAnswerSituation)state[0], (JoinPoint)state[1]);
   }
}
