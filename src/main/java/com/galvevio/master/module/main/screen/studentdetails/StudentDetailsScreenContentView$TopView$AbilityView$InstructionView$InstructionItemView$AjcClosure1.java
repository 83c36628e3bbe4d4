/*
 * Around closure that calls InstructionItemView.traceCall with the item view from state index 0
 * and the join point from index 1. Nothing is returned, and the args given to run are not read.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$AbilityView$InstructionView$InstructionItemView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AbilityView$InstructionView$InstructionItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.AbilityView.InstructionView.InstructionItemView.traceCall((StudentDetailsScreenContentView.TopView.AbilityView.InstructionView.InstructionItemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
