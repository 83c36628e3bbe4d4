/*
 * Around closure that calls AbilityView.traceCall with the ability view at state index 0 and the
 * join point at index 1, ignoring the args given to run.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$AbilityView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AbilityView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.AbilityView.traceCall((StudentDetailsScreenContentView.TopView.AbilityView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
