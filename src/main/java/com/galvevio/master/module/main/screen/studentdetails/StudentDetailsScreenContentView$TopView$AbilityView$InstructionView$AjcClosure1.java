/*
 * Around closure that passes the InstructionView at state index 0 and the join point at index 1 to
 * InstructionView.traceCall. It returns null and ignores run's own args.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$AbilityView$InstructionView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$AbilityView$InstructionView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.AbilityView.InstructionView.traceCall((StudentDetailsScreenContentView.TopView.AbilityView.InstructionView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
