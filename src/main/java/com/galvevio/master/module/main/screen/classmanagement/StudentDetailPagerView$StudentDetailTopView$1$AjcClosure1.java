/*
 * Carries a click on the edit-group row into handleClick for the SafeAspectJ advice. It reads the
 * listener, the clicked view and the join point from state in that order and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$StudentDetailTopView$1$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailTopView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView$StudentDetailTopView$1.handleClick((StudentDetailPagerView$StudentDetailTopView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
