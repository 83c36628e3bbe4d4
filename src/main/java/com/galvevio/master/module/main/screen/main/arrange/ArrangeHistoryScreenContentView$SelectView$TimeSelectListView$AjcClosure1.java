/*
 * An around closure that lets an aspect call TimeSelectListView.aroundBody0. It reads the view and
 * the JoinPoint from the captured state and discards any outcome of the call.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order is the view at index 0 and the join point at index 1. A mismatch would fail
      // the cast before the body runs.
      ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.aroundBody0((ArrangeHistoryScreenContentView.SelectView.TimeSelectListView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
