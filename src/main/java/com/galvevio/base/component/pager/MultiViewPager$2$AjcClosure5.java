/*
 * Around-closure for scroll-state changes: run reads the listener, the boxed scroll state and the
 * join point from the state array, calls onPageScrollStateChangedBody, and returns null.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiViewPager$2$AjcClosure5 extends AroundClosure {
   public MultiViewPager$2$AjcClosure5(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MultiViewPager$2.onPageScrollStateChangedBody((MultiViewPager$2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
