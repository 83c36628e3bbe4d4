/*
 * Wraps the graduation count read of an ArchiveData so the around advice can run it. The state
 * array holds the bean at index 0 and the join point at index 1, and run boxes the int result as
 * an Integer.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData$AjcClosure1 extends AroundClosure {
   public GetArchiveClassListResultBean$ArchiveClassListBean$ArchiveData$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(GetArchiveClassListResultBean.ArchiveClassListBean.ArchiveData.getGraduation_count_aroundBody0((GetArchiveClassListResultBean.ArchiveClassListBean.ArchiveData)state[0], (JoinPoint)state[1]));
   }
}
