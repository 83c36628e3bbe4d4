/*
 * AspectJ around-closure for setting GetSchoolResultBean's region-bean list; run passes bean, List
 * and join point from state to the setter body and returns null, as the call is void.
 */
package com.galvevio.master.service.net.bean;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSchoolsRegionBeanListClosure extends AroundClosure
{
  public SetSchoolsRegionBeanListClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    GetSchoolResultBean.setGetSchoolsRegionBeanList_aroundBody4((GetSchoolResultBean)state[0], (List)state[1], (JoinPoint)state[2]);
    return null;
  }
}
