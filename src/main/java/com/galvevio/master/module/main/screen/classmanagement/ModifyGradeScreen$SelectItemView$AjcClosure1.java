/*
 * Closure for a list row's click advice: run casts state back to the row, the clicked View and the
 * join point, calls handleClickAdvice, and returns null because onClick returns nothing.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyGradeScreen$SelectItemView$AjcClosure1 extends AroundClosure {
   public ModifyGradeScreen$SelectItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyGradeScreen.SelectItemView.handleClickAdvice((ModifyGradeScreen.SelectItemView)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
