/*
 * AspectJ around closure that unpacks screen, boxed button id, view and join point from indexes 0
 * to 3. It unboxes the id with Conversions.intValue, calls handleMainActionButtonClick and returns
 * null.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleMainActionButtonClickClosure extends AroundClosure {
   public HandleMainActionButtonClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ExerciseReportScreen.handleMainActionButtonClick((ExerciseReportScreen)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
