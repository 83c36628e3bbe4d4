/*
 * Holds the listener, the clicked view and the join point in state slots 0, 1 and 2, and on run
 * hands them to EditPhoneScreenContentView$1.submitPhone and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPhoneScreenContentView$1$AjcClosure1 extends AroundClosure {
   public EditPhoneScreenContentView$1$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      EditPhoneScreenContentView$1.submitPhone((EditPhoneScreenContentView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
