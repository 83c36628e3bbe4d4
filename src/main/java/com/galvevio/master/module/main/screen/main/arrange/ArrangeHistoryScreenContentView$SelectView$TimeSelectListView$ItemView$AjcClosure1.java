/*
 * Defers the body of a time select list ItemView method behind an around closure. The aspect
 * triggers run, which calls aroundBody0 with the captured view and join point.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$ItemView$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$ItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The incoming args array is ignored and only the stored state is used. Because run returns
      // null, callers of the closure see no value.
      ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.ItemView.aroundBody0((ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.ItemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
