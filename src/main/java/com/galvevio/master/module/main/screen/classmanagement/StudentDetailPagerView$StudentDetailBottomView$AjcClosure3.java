/*
 * Carries a pending right-button action so the SafeAspectJ advice can proceed into doRightClick.
 * state holds the bottom view and then the join point, matching the array built in
 * handleRightClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$StudentDetailBottomView$AjcClosure3 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailBottomView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView.StudentDetailBottomView.doRightClick((StudentDetailPagerView.StudentDetailBottomView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
