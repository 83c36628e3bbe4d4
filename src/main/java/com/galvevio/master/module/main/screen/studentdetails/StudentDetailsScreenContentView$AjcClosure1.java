/*
 * Wraps a call to StudentDetailsScreenContentView.traceCall as an around closure, so that advice
 * can run the call later from the saved state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 holds the view and index 1 holds the join point; run never reads its own args
      // parameter.
      StudentDetailsScreenContentView.traceCall((StudentDetailsScreenContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
