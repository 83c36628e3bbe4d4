/*
 * Closure that SafeAspectJ's around advice calls to build the screen body, passing the captured
 * screen and join point to buildContent and returning its view.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituation$AjcClosure3 extends AroundClosure {
   public ScreenAnswerSituation$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ScreenAnswerSituation.buildContent((ScreenAnswerSituation)state[0], (JoinPoint)state[1]);
   }
}
