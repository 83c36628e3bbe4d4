/*
 * Runs the refresh body for the SafeAspectJ around advice. state holds the pager view and then the
 * join point, as onRefresh packs them, and run returns null after doRefresh.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailPagerView$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailPagerView.doRefresh((StudentDetailPagerView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
