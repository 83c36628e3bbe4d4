/*
 * Around-closure that calls ContentView.aroundBody18 with the content view and join point from its
 * state array. Run returns null and may throw whatever that call throws.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure19 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure19(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody18((SimpleSolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
