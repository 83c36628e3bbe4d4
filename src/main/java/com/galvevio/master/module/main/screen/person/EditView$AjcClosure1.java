/*
 * Runs EditView.buildLayout for the SafeAspectJ around advice, reading the view from state slot 0
 * and the join point from slot 1, and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditView$AjcClosure1 extends AroundClosure {
   public EditView$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      EditView.buildLayout((EditView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
