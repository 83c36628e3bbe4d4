/*
 * Closure for RankTitleView.initComponent. run reads the view and join point from state slots 0
 * and 1 and calls buildLayoutBody, which creates the title text view. It returns null because
 * initComponent is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$RankTitleView$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryPagerView$RankTitleView$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView.RankTitleView.buildLayoutBody((GroupRankingSummaryPagerView.RankTitleView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
