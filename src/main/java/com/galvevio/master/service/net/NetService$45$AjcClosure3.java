/*
 * Around closure for NetService$45.onError: run takes the subscriber, throwable and join point
 * from state, in that order, and calls handleError; args is unused.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$45$AjcClosure3 extends AroundClosure {
   public NetService$45$AjcClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$45.handleError((NetService$45)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
