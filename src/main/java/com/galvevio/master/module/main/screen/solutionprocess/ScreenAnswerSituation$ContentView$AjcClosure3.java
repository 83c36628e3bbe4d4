/*
 * Closure that SafeAspectJ's around advice calls on pull-to-refresh, passing the captured
 * ContentView and join point, in that state order, to handleRefresh.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituation$ContentView$AjcClosure3 extends AroundClosure {
   public ScreenAnswerSituation$ContentView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScreenAnswerSituation.ContentView.handleRefresh((ScreenAnswerSituation.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
