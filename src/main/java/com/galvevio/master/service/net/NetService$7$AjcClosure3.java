/*
 * Around closure for NetService$7.onError: run forwards the subscriber, throwable and join point
 * kept in state to handleError, ignoring its own args.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$7$AjcClosure3 extends AroundClosure {
   public NetService$7$AjcClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$7.handleError((NetService$7)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
