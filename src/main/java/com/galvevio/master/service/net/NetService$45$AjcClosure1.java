/*
 * AspectJ around closure for NetService$45.onCompleted: run reads the subscriber and join point
 * from state and calls handleCompleted, ignoring args.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$45$AjcClosure1 extends AroundClosure {
   public NetService$45$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$45.handleCompleted((NetService$45)state[0], (JoinPoint)state[1]);
      return null;
   }
}
