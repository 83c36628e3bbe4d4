/*
 * Around-closure holding a ContentView and a join point. Run passes both to
 * ContentView.aroundBody0, returns null and lets any throwable from that call pass out.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$ContentView$AjcClosure1 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$ContentView$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.ContentView.aroundBody0((SimpleSolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
