/*
 * Closure for the pager's onReturnTop. run reads the view and join point from state slots 0 and 1
 * and calls onReturnTopBody, returning null for the void method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$AjcClosure3 extends AroundClosure {
   public GroupRankingSummaryPagerView$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView.onReturnTopBody((GroupRankingSummaryPagerView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
