/*
 * Closure that the SafeAspectJ around advice runs to reach confirmRedoPaper on
 * ExerciseReportScreenContentView$7. It passes the listener, the clicked view and the join point
 * read from state in that order.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$7$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$7$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExerciseReportScreenContentView$7.confirmRedoPaper((ExerciseReportScreenContentView$7) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
