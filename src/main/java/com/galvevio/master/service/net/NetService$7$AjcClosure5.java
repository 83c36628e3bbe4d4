/*
 * Around closure for NetService$7.onNext: run restores the subscriber, ResultBean and join point
 * from state, in that order, and forwards them to handleNext, returning null.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$7$AjcClosure5 extends AroundClosure {
   public NetService$7$AjcClosure5(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      NetService$7.handleNext((NetService$7)state[0], (ResultBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
