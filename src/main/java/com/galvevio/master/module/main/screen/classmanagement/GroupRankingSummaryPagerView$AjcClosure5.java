/*
 * Closure for the pager's onRefresh. run reads the view and join point from state slots 0 and 1
 * and calls sendRefreshMessage, returning null for the void method.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryPagerView$AjcClosure5 extends AroundClosure {
   public GroupRankingSummaryPagerView$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      GroupRankingSummaryPagerView.sendRefreshMessage((GroupRankingSummaryPagerView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
