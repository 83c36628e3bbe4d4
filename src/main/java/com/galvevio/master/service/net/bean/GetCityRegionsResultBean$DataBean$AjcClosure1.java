/*
 * Wraps the region list read of a DataBean for the around advice. It takes the bean from state
 * index 0 and the join point from index 1, and returns the list unchanged.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCityRegionsResultBean$DataBean$AjcClosure1 extends AroundClosure {
   public GetCityRegionsResultBean$DataBean$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return GetCityRegionsResultBean.DataBean.getRegions_aroundBody0((GetCityRegionsResultBean.DataBean)state[0], (JoinPoint)state[1]);
   }
}
