/*
 * Runs StudentConditionGroupView.buildLayout when the SafeAspectJ around advice proceeds, so the
 * group view's children exist before its constructor goes on to applyStyle.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewExerciseReport$StudentConditionGroupView$AjcClosure1 extends AroundClosure {
   public ItemViewExerciseReport$StudentConditionGroupView$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ItemViewExerciseReport.StudentConditionGroupView.buildLayout((ItemViewExerciseReport.StudentConditionGroupView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
