/*
 * Around closure that calls TitleView.traceCall with the title view at state index 0 and the join
 * point at index 1. It ignores the args given to run.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$PaperItemView$TitleView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$PaperItemView$TitleView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailsScreenContentView.PaperItemView.TitleView.traceCall((StudentDetailsScreenContentView.PaperItemView.TitleView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
