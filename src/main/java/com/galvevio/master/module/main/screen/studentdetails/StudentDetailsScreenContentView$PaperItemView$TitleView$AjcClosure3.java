/*
 * Around closure for TitleView.setStyle that takes the title view, an int and the join point from
 * its state and calls the static method with them.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$PaperItemView$TitleView$AjcClosure3 extends AroundClosure {
   public StudentDetailsScreenContentView$PaperItemView$TitleView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int at index 1 is kept boxed and is unboxed by Conversions.intValue before the call.
      StudentDetailsScreenContentView.PaperItemView.TitleView.setStyle((StudentDetailsScreenContentView.PaperItemView.TitleView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
