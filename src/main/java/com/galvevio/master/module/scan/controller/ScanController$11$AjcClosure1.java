/*
 * Lets the SafeAspectJ around advice run the onScanStart body: run takes the listener from state
 * slot 0 and the join point from slot 1, calls adviseScanStart and returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$11$AjcClosure1 extends AroundClosure {
   public ScanController$11$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$11.adviseScanStart((ScanController$11)state[0], (JoinPoint)state[1]);
      return null;
   }
}
