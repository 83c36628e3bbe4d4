/*
 * Around-advice closure for MainScreen.onStart; run ignores args, calls onStartBody with the
 * stored screen and join point, and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreen$AjcClosure11 extends AroundClosure {
   public MainScreen$AjcClosure11(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MainScreen.onStartBody((MainScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
