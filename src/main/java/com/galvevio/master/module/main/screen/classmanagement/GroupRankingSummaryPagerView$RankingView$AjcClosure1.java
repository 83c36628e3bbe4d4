/*
 * Closure for RankingView.initComponent. run reads the section and join point from state slots 0
 * and 1 and calls buildItemLayout, returning null because initComponent is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$RankingView$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryPagerView$RankingView$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView.RankingView.buildItemLayout((GroupRankingSummaryPagerView.RankingView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
