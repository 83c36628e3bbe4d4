/*
 * Returns EditView.confirmButtonOf for the SafeAspectJ around advice, using the view and join
 * point stored in state slots 0 and 1.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditView$AjcClosure5 extends AroundClosure {
   public EditView$AjcClosure5(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return EditView.confirmButtonOf((EditView)state[0], (JoinPoint)state[1]);
   }
}
