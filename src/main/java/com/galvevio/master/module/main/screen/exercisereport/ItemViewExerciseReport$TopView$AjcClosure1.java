/*
 * Runs TopView.buildLayout when the SafeAspectJ around advice proceeds. This creates the question
 * grid, title and empty-state views that applyStyle and the update methods use afterwards.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewExerciseReport$TopView$AjcClosure1 extends AroundClosure {
   public ItemViewExerciseReport$TopView$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ItemViewExerciseReport.TopView.buildLayout((ItemViewExerciseReport.TopView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
