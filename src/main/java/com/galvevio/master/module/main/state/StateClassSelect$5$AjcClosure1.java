/*
 * Runs the result step of the StateClassSelect$5 subscriber: run unpacks the stored array as
 * subscriber, PdfBean and join point, in that order, and calls StateClassSelect$5.handleResult.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.PdfBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassSelect$5$AjcClosure1 extends AroundClosure {
   public StateClassSelect$5$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StateClassSelect$5.handleResult((StateClassSelect$5) state[0], (PdfBean) state[1], (JoinPoint) state[2]);
      return null;
   }
}
