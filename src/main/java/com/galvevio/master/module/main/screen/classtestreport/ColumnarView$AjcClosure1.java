/*
 * Holds the view, canvas and join point so that SafeAspectJ's around advice, when it proceeds,
 * draws the chart by calling ColumnarView.drawChart with them.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ColumnarView$AjcClosure1 extends AroundClosure {
   public ColumnarView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ColumnarView.drawChart((ColumnarView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
      return null;
   }
}
