/*
 * Carries the onConnectedNetwork body for the around advice: run reads the listener, the ssid
 * string and the join point from slots 0 to 2, calls adviseConnectedNetwork.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$15$AjcClosure11 extends AroundClosure {
   public ScanController$15$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$15.adviseConnectedNetwork((ScanController$15)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
