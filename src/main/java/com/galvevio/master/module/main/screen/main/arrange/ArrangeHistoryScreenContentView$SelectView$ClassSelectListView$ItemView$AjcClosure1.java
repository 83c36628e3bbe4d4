/*
 * Lets an AspectJ around-advice run ItemView.aroundBody0 of the class select list when it chooses.
 * The constructor stores the captured values, and run reads them back from the state array to make
 * the call.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$ItemView$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$ItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] must be the ItemView and state[1] its JoinPoint, in that order, or the casts
      // throw ClassCastException. Anything aroundBody0 might produce is dropped, and run returns
      // null.
      ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.ItemView.aroundBody0((ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.ItemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
