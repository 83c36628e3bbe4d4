/*
 * Carries the refresh listener and its join point as state, so the SafeAspectJ around advice can
 * run the listener's refresh body, handleRefresh, when it proceeds.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewExerciseReport$1$AjcClosure1 extends AroundClosure {
   public ItemViewExerciseReport$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ItemViewExerciseReport$1.handleRefresh((ItemViewExerciseReport$1)state[0], (JoinPoint)state[1]);
      return null;
   }
}
