/*
 * Lets the SafeAspectJ around advice run the adapter's createViewHolder body. The view type
 * travels boxed in state and is unboxed back to int. The created holder is returned as the
 * advice's result.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewExerciseReport$ExerciseReportAdapter$AjcClosure1 extends AroundClosure {
   public ItemViewExerciseReport$ExerciseReportAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return ItemViewExerciseReport.ExerciseReportAdapter.createViewHolder((ItemViewExerciseReport.ExerciseReportAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
