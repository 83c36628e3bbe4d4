/*
 * Around-closure unpacking a ContentView and a join point from its state array for
 * ContentView.aroundBody12. Run returns null regardless of what that call yields.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure13 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure13(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody12((SimpleSolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
