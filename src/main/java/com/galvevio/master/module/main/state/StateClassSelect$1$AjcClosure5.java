/*
 * Runs the result step of the StateClassSelect$1 subscriber: run unpacks the stored array as
 * subscriber, GetPaperAndClassBean and join point, in that order, and calls
 * StateClassSelect$1.handleResult, always returning null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$1$AjcClosure5 extends AroundClosure {
   public StateClassSelect$1$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$1.handleResult((StateClassSelect$1) state[0], (GetPaperAndClassBean) state[1], (JoinPoint) state[2]);
      return null;
   }
}
