/*
 * Lets the SafeAspectJ around advice run the adapter's bindViewHolder body. State order is
 * adapter, holder, boxed position and join point, which matches what onBindViewHolder packs. The
 * result is always null.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewExerciseReport$ExerciseReportAdapter$AjcClosure3 extends AroundClosure {
   public ItemViewExerciseReport$ExerciseReportAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ItemViewExerciseReport.ExerciseReportAdapter.bindViewHolder((ItemViewExerciseReport.ExerciseReportAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
