package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state is the listener, the view and the join point. run declares Throwable because
 * handleRightClick does.
 */
public class StudentDetailPagerView$StudentDetailBottomView$2$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailBottomView$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailPagerView$StudentDetailBottomView$2.handleClick((StudentDetailPagerView$StudentDetailBottomView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
