/*
 * Carries the onConnectScannerFailed body for the around advice: run unboxes the passwordError
 * flag from slot 1 with Conversions.booleanValue, passes it with the listener and join point to
 * adviseConnectScannerFailed.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanController$15$AjcClosure5 extends AroundClosure {
   public ScanController$15$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$15.adviseConnectScannerFailed((ScanController$15)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
