/*
 * Around closure for NetService$9: run casts state to a NetService$9 and a join point and passes
 * them to invokeCompletedCallback, returning null; args is not read.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$9$AjcClosure1 extends AroundClosure {
   public NetService$9$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$9.invokeCompletedCallback((NetService$9)state[0], (JoinPoint)state[1]);
      return null;
   }
}
