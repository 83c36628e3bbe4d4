/*
 * Lets the SafeAspectJ around advice run EditPhoneScreen.buildContent later, reading the screen
 * and join point back from the state array it was built with.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPhoneScreen$AjcClosure3 extends AroundClosure {
   public EditPhoneScreen$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      return EditPhoneScreen.buildContent((EditPhoneScreen)state[0], (JoinPoint)state[1]);
   }
}
