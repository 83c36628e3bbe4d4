/*
 * Returns EditView.descriptionTextOf for the SafeAspectJ around advice, using the view and join
 * point stored in state slots 0 and 1.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditView$AjcClosure3 extends AroundClosure {
   public EditView$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      return EditView.descriptionTextOf((EditView)state[0], (JoinPoint)state[1]);
   }
}
