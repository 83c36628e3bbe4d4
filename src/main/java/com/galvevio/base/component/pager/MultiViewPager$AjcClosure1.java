/*
 * Around-closure for initComponent: run takes the MultiViewPager and the join point from the state
 * array and calls initComponentBody, returning null.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiViewPager$AjcClosure1 extends AroundClosure {
   public MultiViewPager$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MultiViewPager.initComponentBody((MultiViewPager)state[0], (JoinPoint)state[1]);
      return null;
   }
}
