/*
 * AspectJ around closure for onAfterPop. Its run calls resetAfterPop with state[0] as the screen
 * and state[1] as the join point, and returns null because the hooked method is void.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRegionScreen$ResetAfterPopClosure extends AroundClosure {
   public SelectRegionScreen$ResetAfterPopClosure(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SelectRegionScreen.resetAfterPop((SelectRegionScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
