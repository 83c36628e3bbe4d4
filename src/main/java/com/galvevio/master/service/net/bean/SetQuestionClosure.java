/*
 * AspectJ around-closure for DataBean.setQuestion; run unboxes the long at state[1], stores it
 * through the setter body with the bean at state[0], and returns null since the setter is void.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetQuestionClosure extends AroundClosure
{
  public SetQuestionClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    GetResourcePaperAndQuestionCountResultBean.DataBean.setQuestion_aroundBody2((GetResourcePaperAndQuestionCountResultBean.DataBean)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
