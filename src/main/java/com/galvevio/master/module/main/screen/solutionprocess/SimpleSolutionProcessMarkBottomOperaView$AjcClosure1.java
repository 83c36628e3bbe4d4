/*
 * Runs initViews on the view in state[0] with the join point in state[1] if the SafeAspectJ around
 * advice around initComponent proceeds. run declares Throwable because initViews does.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkBottomOperaView$AjcClosure1 extends AroundClosure {
   public SimpleSolutionProcessMarkBottomOperaView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      SimpleSolutionProcessMarkBottomOperaView.initViews((SimpleSolutionProcessMarkBottomOperaView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
