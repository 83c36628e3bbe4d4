/*
 * Around closure that calls MasteryItemView.traceCall with the item view at state index 0 and the
 * join point at index 1. It ignores the args given to run.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$AbilityView$MasteryItemView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AbilityView$MasteryItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.AbilityView.MasteryItemView.traceCall((StudentDetailsScreenContentView.TopView.AbilityView.MasteryItemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
