/*
 * Holds the deferred body of GroupRankingSummaryRealmBean.setJsonCode for the around-advice; run
 * writes the captured string onto the captured bean and returns null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryRealmBean$AjcClosure3 extends AroundClosure {
   public GroupRankingSummaryRealmBean$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order is bean, value, join point, exactly as setJsonCode fills the array; any
      // other order fails here with a ClassCastException.
      GroupRankingSummaryRealmBean bean = (GroupRankingSummaryRealmBean)state[0];
      String jsonCode = (String)state[1];
      JoinPoint point = (JoinPoint)state[2];
      GroupRankingSummaryRealmBean.writeJsonCode(bean, jsonCode, point);
      return null;
   }
}
