/*
 * Around-closure passing the ContentView, the string at state index 1 and the join point at index
 * 2 to ContentView.aroundBody16, then returning null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure17 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure17(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody16((SimpleSolutionProcessMarkScreen.ContentView)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
