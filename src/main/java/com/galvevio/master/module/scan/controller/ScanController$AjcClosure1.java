/*
 * Carries the onCreate body for the around advice: run takes the controller from slot 0 and the
 * join point from slot 1, calls adviseOnCreate, returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$AjcClosure1 extends AroundClosure {
   public ScanController$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController.adviseOnCreate((ScanController)state[0], (JoinPoint)state[1]);
      return null;
   }
}
