/*
 * Closure for ProgressRankingView.obtainTitleIconResId. run passes the view and join point from
 * slots 0 and 1 to obtainTitleIconResIdBody. It boxes the int result with Conversions.intObject so
 * the advice can return it as Object.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupRankingSummaryPagerView$ProgressRankingView$AjcClosure3 extends AroundClosure {
   public GroupRankingSummaryPagerView$ProgressRankingView$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(GroupRankingSummaryPagerView.ProgressRankingView.obtainTitleIconResIdBody((GroupRankingSummaryPagerView.ProgressRankingView)state[0], (JoinPoint)state[1]));
   }
}
