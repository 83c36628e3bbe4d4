/*
 * Closure for AbilityRankingView.obtainTitleIconResId. run passes the view and join point from
 * state slots 0 and 1 to obtainTitleIconResIdBody. Because the advice works with Object, it boxes
 * the int result with Conversions.intObject, and the wrapper unboxes it again.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupRankingSummaryPagerView$AbilityRankingView$AjcClosure3 extends AroundClosure {
   public GroupRankingSummaryPagerView$AbilityRankingView$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(GroupRankingSummaryPagerView.AbilityRankingView.obtainTitleIconResIdBody((GroupRankingSummaryPagerView.AbilityRankingView)state[0], (JoinPoint)state[1]));
   }
}
