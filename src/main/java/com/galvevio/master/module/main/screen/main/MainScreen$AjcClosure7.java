/*
 * Around-advice closure for MainScreen.onRNBackPressed. Because run must return an Object, it
 * ignores args and boxes the body's boolean with Conversions.booleanObject.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainScreen$AjcClosure7 extends AroundClosure {
   public MainScreen$AjcClosure7(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return Conversions.booleanObject(MainScreen.onRNBackPressedBody((MainScreen)state[0], (JoinPoint)state[1]));
   }
}
