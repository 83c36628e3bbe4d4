/*
 * AspectJ around-closure for GetSchoolResultBean.parseResultJson; run reads the bean, a String and
 * the join point from state indices 0 to 2 and boxes the boolean the body returns.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseResultJsonClosure extends AroundClosure
{
  public ParseResultJsonClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
    throws Throwable
  {
    Object[] state = this.state;
    return Conversions.booleanObject(GetSchoolResultBean.parseResultJson_aroundBody0((GetSchoolResultBean)state[0], (String)state[1], (JoinPoint)state[2]));
  }
}
