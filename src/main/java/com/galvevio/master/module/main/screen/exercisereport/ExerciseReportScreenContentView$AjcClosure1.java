/*
 * Closure that the SafeAspectJ around advice runs to execute buildViews, the body of
 * initComponent, with the view and its join point taken from state indexes 0 and 1.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ExerciseReportScreenContentView.buildViews((ExerciseReportScreenContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
