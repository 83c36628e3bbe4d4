/*
 * Lets the SafeAspectJ around advice run the grouping popup's new-group handler. run ignores its
 * argument, reads the listener and join point from the state array in that order, and returns
 * null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$1$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView$1.handleNewGroupClick((StudentDetailPagerView$1)state[0], (JoinPoint)state[1]);
      return null;
   }
}
