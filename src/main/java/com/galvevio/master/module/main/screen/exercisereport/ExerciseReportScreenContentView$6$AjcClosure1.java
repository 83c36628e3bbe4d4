/*
 * Closure that the SafeAspectJ around advice runs to reach dismissSubmitDialog on
 * ExerciseReportScreenContentView$6. It reads the listener, the clicked view and the join point
 * from state indexes 0, 1 and 2.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$6$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$6$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExerciseReportScreenContentView$6.dismissSubmitDialog((ExerciseReportScreenContentView$6) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
