/*
 * Closure that the SafeAspectJ around advice runs to reach handleSelectedLabel on
 * ExerciseReportScreenContentView$2. The state holds the listener, the boxed position, the label
 * and the join point; Conversions.intValue unboxes the position back to an int.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExerciseReportScreenContentView$2$AjcClosure1 extends AroundClosure {

  public ExerciseReportScreenContentView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ExerciseReportScreenContentView$2.handleSelectedLabel((ExerciseReportScreenContentView$2) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
