/*
 * AspectJ around closure that unpacks the screen and join point from state and returns the bar
 * built by ExerciseReportScreen.buildMainActionBar.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildMainActionBarClosure extends AroundClosure {
   public BuildMainActionBarClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ExerciseReportScreen.buildMainActionBar((ExerciseReportScreen)state[0], (JoinPoint)state[1]);
   }
}
