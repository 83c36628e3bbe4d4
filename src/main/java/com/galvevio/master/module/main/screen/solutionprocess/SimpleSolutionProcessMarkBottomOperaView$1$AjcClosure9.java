/*
 * Runs dispatchToast if the SafeAspectJ around advice proceeds, taking the listener from state[0],
 * the toast text from state[1] and the join point from state[2]. The string is passed on as
 * stored, null included.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure9 extends AroundClosure {
   public SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure9(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkBottomOperaView$1.dispatchToast((SimpleSolutionProcessMarkBottomOperaView$1)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
