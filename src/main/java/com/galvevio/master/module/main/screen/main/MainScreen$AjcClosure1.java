/*
 * Around-advice closure for MainScreen.createMainActionBar; run ignores args and returns
 * createMainActionBarBody's result for the stored screen and join point.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreen$AjcClosure1 extends AroundClosure {
   public MainScreen$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return MainScreen.createMainActionBarBody((MainScreen)state[0], (JoinPoint)state[1]);
   }
}
