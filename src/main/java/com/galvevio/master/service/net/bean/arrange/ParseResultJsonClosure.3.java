package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Advice callback for parseResultJson. It reads state as {bean, resultJson, joinPoint} and boxes
 * the boolean.
 */
public class ParseResultJsonClosure extends AroundClosure {
   public ParseResultJsonClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      GetPapersResultBean bean = (GetPapersResultBean)state[0];
      String resultJson = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      return Conversions.booleanObject(GetPapersResultBean.parseResultJsonBody(bean, resultJson, joinPoint));
   }
}
