/*
 * Around-advice closure for MainScreen.onAfterPop; run ignores args, calls onAfterPopBody with the
 * stored screen and join point, and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreen$AjcClosure13 extends AroundClosure {
   public MainScreen$AjcClosure13(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      MainScreen.onAfterPopBody((MainScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
