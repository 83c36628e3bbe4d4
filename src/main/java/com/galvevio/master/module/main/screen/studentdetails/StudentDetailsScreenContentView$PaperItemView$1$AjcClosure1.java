/*
 * Around closure for a paper item click that calls handlePaperClick with the listener, the clicked
 * view and the join point saved in its state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailsScreenContentView$PaperItemView$1$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$PaperItemView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 0, 1 and 2 must keep the order of the array built in the listener's onClick.
      StudentDetailsScreenContentView$PaperItemView$1.handlePaperClick((StudentDetailsScreenContentView$PaperItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
