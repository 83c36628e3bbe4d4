/*
 * Runs the result step of the StateClassSelect$4 subscriber: run unpacks the stored array as
 * subscriber, ResultBean and join point, in that order, and calls StateClassSelect$4.handleResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$4$AjcClosure1 extends AroundClosure {
   public StateClassSelect$4$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$4.handleResult((StateClassSelect$4) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
      return null;
   }
}
