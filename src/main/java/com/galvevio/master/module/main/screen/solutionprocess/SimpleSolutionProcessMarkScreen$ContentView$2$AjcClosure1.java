/*
 * Around-closure that unpacks the click listener, the clicked View and the join point from the
 * array that ContentView$2.onClick builds. It calls handleClick with them and returns null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$2$AjcClosure1 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$2$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen$ContentView$2.handleClick((SimpleSolutionProcessMarkScreen$ContentView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
