/*
 * Wraps parseResultJson of a GetDemoPaperResultBean for the around advice. The state holds the
 * bean, the JSON string and the join point; run boxes the boolean result and lets any Throwable
 * from the body propagate.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetDemoPaperResultBean$AjcClosure1 extends AroundClosure {
   public GetDemoPaperResultBean$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return Conversions.booleanObject(GetDemoPaperResultBean.parseResultJson_aroundBody0((GetDemoPaperResultBean)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
