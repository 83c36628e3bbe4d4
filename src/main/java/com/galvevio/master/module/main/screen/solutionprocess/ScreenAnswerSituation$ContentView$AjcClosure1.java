/*
 * Closure that SafeAspectJ's around advice calls to build the grid, passing the captured
 * ContentView and join point, in that state order, to setupRecyclerView.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituation$ContentView$AjcClosure1 extends AroundClosure {
   public ScreenAnswerSituation$ContentView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScreenAnswerSituation.ContentView.setupRecyclerView((ScreenAnswerSituation.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
