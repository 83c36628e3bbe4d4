/*
 * Around closure that sets an InstructionItemView's index through InstructionItemView.setIndex,
 * using the item view, an int and the join point from its state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$AbilityView$InstructionView$InstructionItemView$AjcClosure3 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AbilityView$InstructionView$InstructionItemView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int arrives boxed at index 1 and Conversions.intValue unboxes it before the call, and
      // run itself returns null.
      StudentDetailsScreenContentView.TopView.AbilityView.InstructionView.InstructionItemView.setIndex((StudentDetailsScreenContentView.TopView.AbilityView.InstructionView.InstructionItemView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
