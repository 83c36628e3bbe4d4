/*
 * Closure for RankingBean.getPhone: when SafeAspectJ's advice runs it, run unpacks the bean and
 * join point and returns the stored phone through getPhoneAroundBody.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RankingBeanGetPhoneClosure extends AroundClosure
{
  public RankingBeanGetPhoneClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RankingBean target = (RankingBean) state[0];
    JoinPoint joinPoint = (JoinPoint) state[1];
    return RankingBean.getPhoneAroundBody(target, joinPoint);
  }
}
