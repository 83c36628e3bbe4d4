/*
 * Carries the onConnectedScanner body for the around advice: run takes the listener from slot 0
 * and the join point from slot 1, calls adviseConnectedScanner, returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$15$AjcClosure1 extends AroundClosure {
   public ScanController$15$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$15.adviseConnectedScanner((ScanController$15)state[0], (JoinPoint)state[1]);
      return null;
   }
}
