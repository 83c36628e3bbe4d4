/*
 * AspectJ around-closure for GetSchoolResultBean's region-bean-list getter; run passes the bean at
 * state[0] and the join point at state[1] to getGetSchoolsRegionBeanList_aroundBody2.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSchoolsRegionBeanListClosure extends AroundClosure
{
  public GetSchoolsRegionBeanListClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return GetSchoolResultBean.getGetSchoolsRegionBeanList_aroundBody2((GetSchoolResultBean)state[0], (JoinPoint)state[1]);
  }
}
