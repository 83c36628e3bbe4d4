/*
 * AspectJ around-closure for GetSchoolBean.parseSchoolBeanJson; run reads the bean, the JSONObject
 * and the join point from state and returns the parse outcome boxed as a Boolean.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParseSchoolBeanClosure extends AroundClosure
{
  public ParseSchoolBeanClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(GetSchoolBean.parseSchoolBeanJson_aroundBody0((GetSchoolBean)state[0], (JSONObject)state[1], (JoinPoint)state[2]));
  }
}
