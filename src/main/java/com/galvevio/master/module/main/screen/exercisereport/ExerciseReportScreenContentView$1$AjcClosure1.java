/*
 * Closure that the SafeAspectJ around advice runs to reach the click body of
 * ExerciseReportScreenContentView$1. Its state array holds the listener, the clicked view and the
 * join point, in that order.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$1$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ExerciseReportScreenContentView$1.onEncourageClick((ExerciseReportScreenContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
