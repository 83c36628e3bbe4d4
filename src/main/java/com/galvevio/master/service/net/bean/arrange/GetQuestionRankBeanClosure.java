/*
 * The closure that getQuestionRankBean passes to SafeAspectJ. run ignores args, takes the bean and
 * join point from the captured state by position, and returns the stored question rank bean.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetQuestionRankBeanClosure extends AroundClosure {
   public GetQuestionRankBeanClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetPapersRankBean bean = (GetPapersRankBean)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      return GetPapersRankBean.getQuestionRankBeanBody(bean, joinPoint);
   }
}
