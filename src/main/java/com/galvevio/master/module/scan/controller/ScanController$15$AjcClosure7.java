/*
 * Carries the onDisconnectScanner body for the around advice: run takes the listener from slot 0
 * and the join point from slot 1, calls adviseDisconnectScanner, returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$15$AjcClosure7 extends AroundClosure {
   public ScanController$15$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$15.adviseDisconnectScanner((ScanController$15)state[0], (JoinPoint)state[1]);
      return null;
   }
}
