/*
 * Holds the deferred body of GroupRankingSummaryRealmBean.getJsonCode for the around-advice; run
 * returns the stored JSON string from the captured bean.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryRealmBean$AjcClosure1 extends AroundClosure {
   public GroupRankingSummaryRealmBean$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is the bean and slot 1 the join point, matching the array built in getJsonCode; the
      // run arguments are not used.
      GroupRankingSummaryRealmBean bean = (GroupRankingSummaryRealmBean)state[0];
      JoinPoint point = (JoinPoint)state[1];
      return GroupRankingSummaryRealmBean.readJsonCode(bean, point);
   }
}
