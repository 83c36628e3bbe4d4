/*
 * AspectJ around closure that unpacks the screen and join point from state, runs
 * ExerciseReportScreen.handleBackButton and returns null.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleBackButtonClosure extends AroundClosure {
   public HandleBackButtonClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ExerciseReportScreen.handleBackButton((ExerciseReportScreen)state[0], (JoinPoint)state[1]);
      return null;
   }
}
