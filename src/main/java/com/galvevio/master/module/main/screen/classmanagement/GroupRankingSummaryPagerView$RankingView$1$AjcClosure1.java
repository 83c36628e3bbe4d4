/*
 * Closure for the ranking section's click listener. run reads the listener from slot 0, the
 * clicked View from slot 1 and the join point from slot 2, matching the wrapper's packing order,
 * then calls onClickBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$RankingView$1$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryPagerView$RankingView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView$RankingView$1.onClickBody((GroupRankingSummaryPagerView$RankingView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
