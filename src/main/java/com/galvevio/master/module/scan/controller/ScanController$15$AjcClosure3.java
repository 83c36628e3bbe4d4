/*
 * Carries the onScanResults body for the around advice: run reads the listener, the scan result
 * list and the join point from slots 0 to 2, calls adviseScanResults.
 */
package com.galvevio.master.module.scan.controller;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$15$AjcClosure3 extends AroundClosure {
   public ScanController$15$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$15.adviseScanResults((ScanController$15)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
