/*
 * Around-closure for bottom-bar animation frames: run casts the listener, the ValueAnimator and
 * the join point from the state array, calls onAnimationUpdateBody and returns null.
 */
package com.galvevio.base.component.pager;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiViewPager$3$AjcClosure1 extends AroundClosure {
   public MultiViewPager$3$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MultiViewPager$3.onAnimationUpdateBody((MultiViewPager$3)state[0], (ValueAnimator)state[1], (JoinPoint)state[2]);
      return null;
   }
}
