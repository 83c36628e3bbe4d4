/*
 * AspectJ around-closure for GetSchoolsRegionBean.parseRegionSchoolsJson; run expects the bean,
 * JSONObject and join point at state indices 0 to 2 and boxes the boolean parse result, passing
 * any throwable on.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParseRegionSchoolsJsonClosure extends AroundClosure
{
  public ParseRegionSchoolsJsonClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
    throws Throwable
  {
    Object[] state = this.state;
    return Conversions.booleanObject(GetSchoolsRegionBean.parseRegionSchoolsJson_aroundBody0((GetSchoolsRegionBean)state[0], (JSONObject)state[1], (JoinPoint)state[2]));
  }
}
