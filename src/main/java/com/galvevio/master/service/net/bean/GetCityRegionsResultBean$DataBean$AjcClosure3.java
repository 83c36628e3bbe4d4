/*
 * Wraps the region list write of a DataBean for the around advice. The state holds the bean, the
 * new list and the join point, in that order; run stores the list and returns null.
 */
package com.galvevio.master.service.net.bean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCityRegionsResultBean$DataBean$AjcClosure3 extends AroundClosure {
   public GetCityRegionsResultBean$DataBean$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetCityRegionsResultBean.DataBean.setRegions_aroundBody2((GetCityRegionsResultBean.DataBean)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
