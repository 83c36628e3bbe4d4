/*
 * Around-closure for page selection: run unboxes the position, calls onPageSelectedBody with the
 * listener and join point, lets that method's Throwable propagate, and returns null.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiViewPager$2$AjcClosure3 extends AroundClosure {
   public MultiViewPager$2$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      MultiViewPager$2.onPageSelectedBody((MultiViewPager$2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
