/*
 * Runs the student chip's click body, handleClick, when the SafeAspectJ around advice proceeds.
 * State holds the listener, the clicked view and the join point, in the order onClick packs them.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewExerciseReport$StudentItemView$1$AjcClosure1 extends AroundClosure {
   public ItemViewExerciseReport$StudentItemView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ItemViewExerciseReport$StudentItemView$1.handleClick((ItemViewExerciseReport$StudentItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
