/*
 * Around closure that resizes a RadarView by calling RadarView.setSize with the view, two ints and
 * the join point from its state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$RadarView$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$RadarView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // The ints at indexes 1 and 2 are stored boxed and unboxed here, and swapping the slots
      // would swap the arguments.
      StudentDetailsScreenContentView.RadarView.setSize((StudentDetailsScreenContentView.RadarView)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
