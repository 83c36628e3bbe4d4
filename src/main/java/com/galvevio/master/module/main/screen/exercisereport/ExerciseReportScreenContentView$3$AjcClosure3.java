/*
 * Closure that the SafeAspectJ around advice runs for the edit dialog's cancel callback. It calls
 * the empty onCancelBody with the listener and join point taken from state.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$3$AjcClosure3 extends AroundClosure {

  public ExerciseReportScreenContentView$3$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExerciseReportScreenContentView$3.onCancelBody((ExerciseReportScreenContentView$3) state[0], (JoinPoint) state[1]);
    return null;
  }
}
