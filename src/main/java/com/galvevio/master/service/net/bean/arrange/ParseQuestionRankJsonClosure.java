/*
 * The closure for QuestionRankBean.parseQuestionRankJson. run ignores args, casts state entries 0
 * to 2 to the bean, the JSON object and the join point in that order, calls the static body and
 * returns its boolean boxed through Conversions.booleanObject.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParseQuestionRankJsonClosure extends AroundClosure {
   public ParseQuestionRankJsonClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetPapersRankBean.QuestionRankBean bean = (GetPapersRankBean.QuestionRankBean)state[0];
      JSONObject json = (JSONObject)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return Conversions.booleanObject(
            GetPapersRankBean.QuestionRankBean.parseQuestionRankJsonBody(bean, json, joinPoint));
   }
}
