/*
 * Carries a pending onOrderChanged call. run reads state as view, sorted student list and join
 * point, and passes the raw List to applyOrderedStudents, which gives it to the adapter. The
 * result is always null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$AjcClosure5 extends AroundClosure {
   public StudentDetailPagerView$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView.applyOrderedStudents((StudentDetailPagerView)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
