/*
 * Closure the advice runs for LastWeekProgressRankingView.onTitleLabelClicked. run takes the view
 * and join point from state slots 0 and 1, calls sendTitleClickMessage, and returns null for the
 * void method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$LastWeekProgressRankingView$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryPagerView$LastWeekProgressRankingView$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView.LastWeekProgressRankingView.sendTitleClickMessage((GroupRankingSummaryPagerView.LastWeekProgressRankingView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
