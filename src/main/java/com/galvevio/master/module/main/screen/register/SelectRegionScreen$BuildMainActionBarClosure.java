/*
 * AspectJ around closure for createMainActionBar. Its run ignores its argument and passes state[0]
 * as the screen and state[1] as the join point to buildMainActionBar, then returns the bar.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRegionScreen$BuildMainActionBarClosure extends AroundClosure {
   public SelectRegionScreen$BuildMainActionBarClosure(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return SelectRegionScreen.buildMainActionBar((SelectRegionScreen)state[0], (JoinPoint)state[1]);
   }
}
