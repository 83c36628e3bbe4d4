/*
 * Around closure that calls SegmentedView.traceCall with the segmented view at state index 0 and
 * the join point at index 1, ignoring run's args.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$TopView$SegmentedView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$SegmentedView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      StudentDetailsScreenContentView.TopView.SegmentedView.traceCall((StudentDetailsScreenContentView.TopView.SegmentedView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
