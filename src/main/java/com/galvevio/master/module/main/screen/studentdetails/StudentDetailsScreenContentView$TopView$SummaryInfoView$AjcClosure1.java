/*
 * Around closure that passes the SummaryInfoView at state index 0 and the join point at index 1 to
 * SummaryInfoView.traceCall, then returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$SummaryInfoView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$SummaryInfoView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.SummaryInfoView.traceCall((StudentDetailsScreenContentView.TopView.SummaryInfoView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
