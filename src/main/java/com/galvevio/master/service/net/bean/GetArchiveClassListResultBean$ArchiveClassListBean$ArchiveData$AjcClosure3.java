/*
 * Wraps the graduation count write of an ArchiveData for the around advice. The state array holds
 * the bean, the boxed new count and the join point, in that order; run unboxes the count, stores
 * it and returns null because the setter yields no value.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData$AjcClosure3 extends AroundClosure {
   public GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetArchiveClassListResultBean.ArchiveClassListBean.ArchiveData.setGraduation_count_aroundBody2((GetArchiveClassListResultBean.ArchiveClassListBean.ArchiveData)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
