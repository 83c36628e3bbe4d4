/*
 * Carries the listener, view and join point in its state array so that SafeAspectJ's around
 * advice, when it proceeds, runs ColumnarView$2.startAnimation with them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ColumnarView$2$AjcClosure1 extends AroundClosure {
   public ColumnarView$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ColumnarView$2.startAnimation((ColumnarView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
