/*
 * Holds the ItemView and JoinPoint for the class select list so an around aspect can later invoke
 * aroundBody2. Whatever aroundBody2 returns is passed back unchanged to the aspect as the result
 * of run.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$ItemView$AjcClosure3 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$ItemView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // This uses the same slot order as its sibling closure: the target is at index 0 and the
      // join point at index 1. The args parameter is ignored, and only the captured state is read.
      return ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.ItemView.aroundBody2((ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.ItemView)state[0], (JoinPoint)state[1]);
   }
}
