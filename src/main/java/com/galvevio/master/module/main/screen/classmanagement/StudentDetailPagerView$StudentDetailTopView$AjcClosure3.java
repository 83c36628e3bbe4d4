/*
 * Carries a pending createSelfQuestionCountOrderItem call. run reads the top view and join point
 * from state and returns the order item that buildSelfQuestionCountItem builds as the advice's
 * result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$StudentDetailTopView$AjcClosure3 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailTopView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return StudentDetailPagerView.StudentDetailTopView.buildSelfQuestionCountItem((StudentDetailPagerView.StudentDetailTopView)state[0], (JoinPoint)state[1]);
   }
}
