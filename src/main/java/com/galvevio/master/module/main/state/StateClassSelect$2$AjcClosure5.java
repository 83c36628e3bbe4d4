/*
 * Runs the result step of the StateClassSelect$2 subscriber: run unpacks the stored array as
 * subscriber, ResultBean and join point, in that order, and calls StateClassSelect$2.handleResult,
 * returning null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$2$AjcClosure5 extends AroundClosure {
   public StateClassSelect$2$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$2.handleResult((StateClassSelect$2) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
      return null;
   }
}
