/*
 * AspectJ around closure that unpacks the screen and join point and returns
 * ExerciseReportScreen.buildContentView's view. Its run declares Throwable because that method
 * does.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildContentViewClosure extends AroundClosure {
   public BuildContentViewClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return ExerciseReportScreen.buildContentView((ExerciseReportScreen)state[0], (JoinPoint)state[1]);
   }
}
