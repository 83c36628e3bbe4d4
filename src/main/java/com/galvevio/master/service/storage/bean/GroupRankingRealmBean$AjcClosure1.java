/*
 * Holds the deferred body of GroupRankingRealmBean.getJsonCode, so the around-advice can choose
 * when to run it; run returns the bean's stored JSON string.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingRealmBean$AjcClosure1 extends AroundClosure {
   public GroupRankingRealmBean$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The bean is in slot 0 and the join point in slot 1, the order getJsonCode packs them in;
      // the args passed to run are ignored.
      GroupRankingRealmBean bean = (GroupRankingRealmBean)state[0];
      JoinPoint point = (JoinPoint)state[1];
      return GroupRankingRealmBean.readJsonCode(bean, point);
   }
}
