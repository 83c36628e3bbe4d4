/*
 * Carries the connectDevice body for the around advice: run reads the controller, ScanResult,
 * password and join point from slots 0 to 3 in that order and calls adviseConnectDevice, passing
 * on any Throwable.
 */
package com.galvevio.master.module.scan.controller;

import android.net.wifi.ScanResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$AjcClosure11 extends AroundClosure {
   public ScanController$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ScanController.adviseConnectDevice((ScanController)state[0], (ScanResult)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
