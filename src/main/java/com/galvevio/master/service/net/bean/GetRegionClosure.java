/*
 * AspectJ around-closure for GetSchoolsRegionBean.getRegion; run reads the bean at state[0] and
 * the join point at state[1] and returns the region string unchanged.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRegionClosure extends AroundClosure
{
  public GetRegionClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return GetSchoolsRegionBean.getRegion_aroundBody2((GetSchoolsRegionBean)state[0], (JoinPoint)state[1]);
  }
}
