/*
 * AspectJ around-closure for GetSchoolsRegionBean.getRegionAllSchools; run takes the bean from
 * state[0] and the join point from state[1] and returns the flattened school list.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRegionAllSchoolsClosure extends AroundClosure
{
  public GetRegionAllSchoolsClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return GetSchoolsRegionBean.getRegionAllSchools_aroundBody6((GetSchoolsRegionBean)state[0], (JoinPoint)state[1]);
  }
}
