/*
 * Carries the onScannerOccupiedError body for the around advice: run reads the listener from slot
 * 0 and the join point from slot 1, calls adviseScannerOccupied, returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$11$AjcClosure9 extends AroundClosure {
   public ScanController$11$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$11.adviseScannerOccupied((ScanController$11)state[0], (JoinPoint)state[1]);
      return null;
   }
}
