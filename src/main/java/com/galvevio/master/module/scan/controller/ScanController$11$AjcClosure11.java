/*
 * Carries the onPaperEmptyError body for the around advice: run casts state slot 0 to the listener
 * and slot 1 to the join point, calls advisePaperEmpty and returns null.
 */
package com.galvevio.master.module.scan.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$11$AjcClosure11 extends AroundClosure {
   public ScanController$11$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanController$11.advisePaperEmpty((ScanController$11)state[0], (JoinPoint)state[1]);
      return null;
   }
}
