/*
 * Closure that the SafeAspectJ around advice runs to reach dismissRedoDialog on
 * ExerciseReportScreenContentView$8. It reads the listener, the clicked view and the join point
 * from state indexes 0, 1 and 2.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$8$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$8$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExerciseReportScreenContentView$8.dismissRedoDialog((ExerciseReportScreenContentView$8) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
