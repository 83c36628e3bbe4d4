/*
 * The closure for setQuestionRankBean. run takes the outer bean, the new value and the join point
 * from state positions 0 to 2, stores the value through the static body, and returns null because
 * the setter has no result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetQuestionRankBeanClosure extends AroundClosure {
   public SetQuestionRankBeanClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetPapersRankBean bean = (GetPapersRankBean)state[0];
      GetPapersRankBean.QuestionRankBean questionRankBean = (GetPapersRankBean.QuestionRankBean)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      GetPapersRankBean.setQuestionRankBeanBody(bean, questionRankBean, joinPoint);
      return null;
   }
}
