/*
 * Closure that the SafeAspectJ around advice runs to execute checkFinishQuestion for
 * hasFinishQuestion. run must return an Object, so the boolean result is boxed with
 * Conversions.booleanObject; hasFinishQuestion unboxes it again with Conversions.booleanValue.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExerciseReportScreenContentView$AjcClosure3 extends AroundClosure {

  public ExerciseReportScreenContentView$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(ExerciseReportScreenContentView.checkFinishQuestion((ExerciseReportScreenContentView) state[0], (GetExercisePaperReportBean.ExercisePaperReportBeanData) state[1], (JoinPoint) state[2]));
  }
}
