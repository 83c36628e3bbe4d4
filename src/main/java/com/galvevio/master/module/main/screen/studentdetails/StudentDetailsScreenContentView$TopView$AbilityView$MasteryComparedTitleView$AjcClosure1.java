/*
 * Around closure that passes the MasteryComparedTitleView at state index 0 and the join point at
 * index 1 to its static traceCall. It returns null and ignores run's args.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$AbilityView$MasteryComparedTitleView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AbilityView$MasteryComparedTitleView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.AbilityView.MasteryComparedTitleView.traceCall((StudentDetailsScreenContentView.TopView.AbilityView.MasteryComparedTitleView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
