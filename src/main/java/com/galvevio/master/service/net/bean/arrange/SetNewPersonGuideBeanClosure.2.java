package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Advice callback for setNewPersonGuideBean. State is {bean, new value, joinPoint}; it returns
 * null for void.
 */
public class SetNewPersonGuideBeanClosure extends AroundClosure {
   public SetNewPersonGuideBeanClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetPapersResultBean bean = (GetPapersResultBean)state[0];
      NewPersonGuideBean newPersonGuideBean = (NewPersonGuideBean)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      GetPapersResultBean.setNewPersonGuideBeanBody(bean, newPersonGuideBean, joinPoint);
      return null;
   }
}
