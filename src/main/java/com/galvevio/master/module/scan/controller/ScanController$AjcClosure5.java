/*
 * Carries the onPause body for the around advice: run takes the controller from slot 0 and the
 * join point from slot 1, calls adviseOnPause and returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$AjcClosure5 extends AroundClosure {
   public ScanController$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ScanController.adviseOnPause((ScanController)state[0], (JoinPoint)state[1]);
      return null;
   }
}
