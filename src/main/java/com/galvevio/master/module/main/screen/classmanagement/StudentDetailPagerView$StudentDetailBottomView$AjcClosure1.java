/*
 * Carries a pending left-button action so the SafeAspectJ advice can proceed into doLeftClick.
 * state holds the bottom view and then the join point, matching the array built in
 * handleLeftClick.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$StudentDetailBottomView$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailBottomView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView.StudentDetailBottomView.doLeftClick((StudentDetailPagerView.StudentDetailBottomView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
