/*
 * AspectJ around-closure for DataBean.getQuestion: the state array holds the bean and its join
 * point, and run calls the plain getter body, boxing the long result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetQuestionClosure extends AroundClosure
{
  public GetQuestionClosure(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.longObject(GetResourcePaperAndQuestionCountResultBean.DataBean.getQuestion_aroundBody0((GetResourcePaperAndQuestionCountResultBean.DataBean)state[0], (JoinPoint)state[1]));
  }
}
