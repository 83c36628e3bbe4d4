/*
 * The closure for PaperBean.parsePaperJson. run unpacks the bean, the JSON object and the join
 * point from state indexes 0 to 2. It boxes the body's boolean with Conversions.booleanObject
 * because run must return an Object.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.json.JSONObject;

public class ParsePaperJsonClosure extends AroundClosure {
   public ParsePaperJsonClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GetPapersRankBean.PaperBean bean = (GetPapersRankBean.PaperBean)state[0];
      JSONObject json = (JSONObject)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return Conversions.booleanObject(GetPapersRankBean.PaperBean.parsePaperJsonBody(bean, json, joinPoint));
   }
}
