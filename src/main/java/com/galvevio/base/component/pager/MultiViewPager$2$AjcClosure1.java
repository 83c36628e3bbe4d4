/*
 * Around-closure for page scrolling: run unboxes the position, offset and pixel offset from the
 * state array, passes them with the listener and join point to onPageScrolledBody, and returns
 * null.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiViewPager$2$AjcClosure1 extends AroundClosure {
   public MultiViewPager$2$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MultiViewPager$2.onPageScrolledBody((MultiViewPager$2)state[0], Conversions.intValue(state[1]),
            Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
