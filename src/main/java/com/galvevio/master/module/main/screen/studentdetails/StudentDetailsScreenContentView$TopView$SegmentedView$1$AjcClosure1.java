/*
 * Around closure that runs the segment listener's syncCheckedItem with the listener, an int
 * position, a String and the join point from its state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$TopView$SegmentedView$1$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$TopView$SegmentedView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The position at index 1 is stored boxed and is unboxed here, while the String at index 2
      // is passed through as it is.
      StudentDetailsScreenContentView$TopView$SegmentedView$1.syncCheckedItem((StudentDetailsScreenContentView$TopView$SegmentedView$1)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
