/*
 * Closure that the SafeAspectJ around advice runs to reach sendRemarkMessage on
 * ExerciseReportScreenContentView$3. It reads the listener, the typed content and the join point
 * from state indexes 0 to 2.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExerciseReportScreenContentView$3$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExerciseReportScreenContentView$3.sendRemarkMessage((ExerciseReportScreenContentView$3) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
