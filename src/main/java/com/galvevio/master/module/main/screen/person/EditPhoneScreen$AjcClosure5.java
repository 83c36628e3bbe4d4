/*
 * Runs EditPhoneScreen.runAfterPop for the SafeAspectJ around advice, using the stored screen and
 * join point, and returns null because that method is void.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPhoneScreen$AjcClosure5 extends AroundClosure {
   public EditPhoneScreen$AjcClosure5(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      EditPhoneScreen.runAfterPop((EditPhoneScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
