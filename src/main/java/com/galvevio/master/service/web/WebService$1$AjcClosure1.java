/*
 * Closure that SafeAspectJ runs when its around advice proceeds; it casts the callback, the
 * received string and the join point back out of its state array and calls
 * WebService$1.onReceiveValueAdvice.
 */
package com.galvevio.master.service.web;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebService$1$AjcClosure1 extends AroundClosure {
   public WebService$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WebService$1.onReceiveValueAdvice((WebService$1)state[0], (String)state[1], (JoinPoint) state[2]);
      return null;
   }
}
