/*
 * Around closure for NetService$9: run casts state to a NetService$9, a throwable and a join
 * point, in that order, and passes them to invokeErrorCallback; args goes unused.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$9$AjcClosure3 extends AroundClosure {
   public NetService$9$AjcClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$9.invokeErrorCallback((NetService$9)state[0], (Throwable)state[1], (JoinPoint)state[2]);
      return null;
   }
}
