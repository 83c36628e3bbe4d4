/*
 * Closure for RankingBean.setPhone: run unpacks the bean, new phone and join point, stores the
 * phone through setPhoneAroundBody and returns null, as a setter has no value.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RankingBeanSetPhoneClosure extends AroundClosure
{
  public RankingBeanSetPhoneClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RankingBean target = (RankingBean) state[0];
    String phone = (String) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    RankingBean.setPhoneAroundBody(target, phone, joinPoint);
    return null;
  }
}
