/*
 * Around-advice closure for MainScreen.createContent; run ignores args and returns the content
 * view that createContentBody builds for the stored screen.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainScreen$AjcClosure3 extends AroundClosure {
   public MainScreen$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return MainScreen.createContentBody((MainScreen)state[0], (JoinPoint)state[1]);
   }
}
