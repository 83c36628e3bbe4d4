/*
 * Closure for the pager's initComponent. run reads the view and join point from state slots 0 and
 * 1 and calls buildContentLayout, returning null because initComponent is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryPagerView$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView.buildContentLayout((GroupRankingSummaryPagerView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
