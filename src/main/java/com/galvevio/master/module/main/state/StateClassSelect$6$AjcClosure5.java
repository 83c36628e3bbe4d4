/*
 * Runs the result step of StateClassSelect$6: run unpacks the {subscriber, MakeTestResultBean,
 * join point} array built in StateClassSelect$6.onNext and forwards it to
 * StateClassSelect$6.handleResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.MakeTestResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$6$AjcClosure5 extends AroundClosure {
   public StateClassSelect$6$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$6.handleResult((StateClassSelect$6) state[0], (MakeTestResultBean) state[1], (JoinPoint) state[2]);
      return null;
   }
}
