/*
 * AspectJ around closure for createContent. Its run ignores its argument and calls buildContent
 * with the screen in state[0] and the join point in state[1], then returns the new view.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRegionScreen$BuildContentClosure extends AroundClosure {
   public SelectRegionScreen$BuildContentClosure(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return SelectRegionScreen.buildContent((SelectRegionScreen)state[0], (JoinPoint)state[1]);
   }
}
