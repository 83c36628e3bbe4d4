/*
 * Carries the getDescription body for the around advice: run reads the controller,
 * TrainingClipResult and join point from slots 0 to 2 and returns the String from
 * buildClipDescription.
 */
package com.galvevio.master.module.scan.controller;

import com.syrovo.jni.TrainingClipResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanController$AjcClosure15 extends AroundClosure {
   public ScanController$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return ScanController.buildClipDescription((ScanController)state[0], (TrainingClipResult)state[1], (JoinPoint)state[2]);
   }
}
