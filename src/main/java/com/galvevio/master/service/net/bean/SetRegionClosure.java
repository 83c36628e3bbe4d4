/*
 * AspectJ around-closure for GetSchoolsRegionBean.setRegion; run writes the String at state[1]
 * into the bean at state[0] and returns null for the void call.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRegionClosure extends AroundClosure
{
  public SetRegionClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    GetSchoolsRegionBean.setRegion_aroundBody4((GetSchoolsRegionBean)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
