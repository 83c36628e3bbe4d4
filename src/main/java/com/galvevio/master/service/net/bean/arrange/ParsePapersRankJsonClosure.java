/*
 * The closure for parsePapersRankJson. run casts state entries 0 to 2 to the bean, the JSON object
 * and the join point, calls the static body and boxes its boolean. It declares Throwable because
 * that body does.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParsePapersRankJsonClosure extends AroundClosure {
   public ParsePapersRankJsonClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      GetPapersRankBean bean = (GetPapersRankBean)state[0];
      JSONObject json = (JSONObject)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return Conversions.booleanObject(GetPapersRankBean.parsePapersRankJsonBody(bean, json, joinPoint));
   }
}
