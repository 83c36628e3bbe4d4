/*
 * Around-closure that calls ContentView.aroundBody10 with the content view at state index 0 and
 * the join point at index 1, and always returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure11 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure11(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody10((SimpleSolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
