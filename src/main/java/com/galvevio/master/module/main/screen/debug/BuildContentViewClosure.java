/*
 * AspectJ around closure: when the SafeAspectJ advice proceeds, it unpacks the screen and join
 * point from its state array and returns NetLogListScreen.buildContentView's view.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildContentViewClosure extends AroundClosure {
   public BuildContentViewClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return NetLogListScreen.buildContentView((NetLogListScreen)state[0], (JoinPoint)state[1]);
   }
}
