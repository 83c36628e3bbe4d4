/*
 * Carries the listener, animator and join point in its state array so that SafeAspectJ's around
 * advice, when it proceeds, runs ColumnarView$1.updateScale with them in that order.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ColumnarView$1$AjcClosure1 extends AroundClosure {
   public ColumnarView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ColumnarView$1.updateScale((ColumnarView$1)state[0], (ValueAnimator)state[1], (JoinPoint)state[2]);
      return null;
   }
}
