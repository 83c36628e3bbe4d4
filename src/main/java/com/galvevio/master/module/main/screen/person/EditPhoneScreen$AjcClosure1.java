/*
 * Wraps EditPhoneScreen.buildActionBar so the SafeAspectJ around advice can run it, reading the
 * screen from state slot 0 and the join point from slot 1.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPhoneScreen$AjcClosure1 extends AroundClosure {
   public EditPhoneScreen$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Returns the built action bar as Object, and createMainActionBar casts it back to
      // MainActionBar.
      return EditPhoneScreen.buildActionBar((EditPhoneScreen)state[0], (JoinPoint)state[1]);
   }
}
