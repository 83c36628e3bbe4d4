package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Advice callback for getNewPersonGuideBean. State is {bean, joinPoint}; args is not read.
 */
public class GetNewPersonGuideBeanClosure extends AroundClosure {
   public GetNewPersonGuideBeanClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetPapersResultBean bean = (GetPapersResultBean)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      return GetPapersResultBean.getNewPersonGuideBeanBody(bean, joinPoint);
   }
}
