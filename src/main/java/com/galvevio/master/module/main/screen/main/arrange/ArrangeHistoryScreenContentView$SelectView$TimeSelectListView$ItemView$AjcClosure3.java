/*
 * Wraps aroundBody2 of the time select list ItemView so that around advice can run it. Unlike the
 * sibling closure, this one returns whatever aroundBody2 produces.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$ItemView$AjcClosure3 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$ItemView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] must be the ItemView and state[1] the JoinPoint. The body's result goes straight
      // back to whoever proceeds through the closure.
      return ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.ItemView.aroundBody2((ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.ItemView)state[0], (JoinPoint)state[1]);
   }
}
