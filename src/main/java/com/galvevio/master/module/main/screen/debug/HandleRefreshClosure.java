/*
 * AspectJ around closure for pull-to-refresh: it unpacks the screen and join point from state,
 * calls NetLogListScreen.handleRefresh and returns null.
 */
package com.galvevio.master.module.main.screen.debug;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleRefreshClosure extends AroundClosure {
   public HandleRefreshClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NetLogListScreen.handleRefresh((NetLogListScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
