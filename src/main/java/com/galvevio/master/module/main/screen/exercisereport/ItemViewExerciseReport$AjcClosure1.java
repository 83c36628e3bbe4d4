/*
 * Holds the report and its join point, so the SafeAspectJ around advice can run buildRecyclerView,
 * the report's layout setup, when it proceeds.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewExerciseReport$AjcClosure1 extends AroundClosure {
   public ItemViewExerciseReport$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ItemViewExerciseReport.buildRecyclerView((ItemViewExerciseReport)state[0], (JoinPoint)state[1]);
      return null;
   }
}
