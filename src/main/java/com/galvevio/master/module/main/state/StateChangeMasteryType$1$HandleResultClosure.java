/*
 * Lets the aspect run handleResult as the advised body: run ignores its own argument and unpacks
 * this.state, which holds the observer, then the ResultBean, then the join point, in that order.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateChangeMasteryType$1$HandleResultClosure extends AroundClosure {
   public StateChangeMasteryType$1$HandleResultClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateChangeMasteryType$1.handleResult((StateChangeMasteryType$1)state[0], (ResultBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
