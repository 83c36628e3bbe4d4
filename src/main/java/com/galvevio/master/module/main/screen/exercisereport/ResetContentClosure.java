/*
 * AspectJ around closure used by onPrepareHide: it unpacks the screen and join point and calls
 * ExerciseReportScreen.resetContent, returning null.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetContentClosure extends AroundClosure {
   public ResetContentClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ExerciseReportScreen.resetContent((ExerciseReportScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
