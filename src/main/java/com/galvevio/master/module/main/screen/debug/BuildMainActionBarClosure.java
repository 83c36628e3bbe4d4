/*
 * AspectJ around closure: when the advice proceeds, it unpacks the screen and join point from
 * state and returns the action bar that NetLogListScreen.buildMainActionBar builds.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildMainActionBarClosure extends AroundClosure {
   public BuildMainActionBarClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return NetLogListScreen.buildMainActionBar((NetLogListScreen)state[0], (JoinPoint)state[1]);
   }
}
