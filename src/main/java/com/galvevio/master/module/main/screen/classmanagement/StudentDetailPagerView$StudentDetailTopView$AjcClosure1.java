/*
 * Carries a pending createQuestionCountOrderItem call. run reads the top view and join point from
 * state and returns the order item that buildQuestionCountItem builds, which becomes the advice's
 * result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$StudentDetailTopView$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailTopView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return StudentDetailPagerView.StudentDetailTopView.buildQuestionCountItem((StudentDetailPagerView.StudentDetailTopView)state[0], (JoinPoint)state[1]);
   }
}
