/*
 * Around-closure for tab clicks: run takes the listener, the boxed tab position and the join point
 * from the state array, calls onTabClickBody and returns null.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiViewPager$1$AjcClosure1 extends AroundClosure {
   public MultiViewPager$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MultiViewPager$1.onTabClickBody((MultiViewPager$1)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
