/*
 * Closure that the SafeAspectJ around advice proceeds into; it casts the service, the Context and
 * the join point out of its state array and calls WebService.assignContext.
 */
package com.galvevio.master.service.web;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebService$AjcClosure1 extends AroundClosure {
   public WebService$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WebService.assignContext((WebService)state[0], (Context)state[1], (JoinPoint) state[2]);
      return null;
   }
}
