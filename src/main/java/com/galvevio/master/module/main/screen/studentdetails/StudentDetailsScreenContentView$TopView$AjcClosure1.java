/*
 * Around closure that passes the TopView at state index 0 and the join point at index 1 to
 * TopView.traceCall, then returns null.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.traceCall((StudentDetailsScreenContentView.TopView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
