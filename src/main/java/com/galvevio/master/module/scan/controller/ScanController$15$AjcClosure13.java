/*
 * Carries the onAndroid6Bug body for the around advice: run takes the listener from slot 0 and the
 * join point from slot 1, calls adviseAndroid6Bug and returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$15$AjcClosure13 extends AroundClosure {
   public ScanController$15$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$15.adviseAndroid6Bug((ScanController$15)state[0], (JoinPoint)state[1]);
      return null;
   }
}
