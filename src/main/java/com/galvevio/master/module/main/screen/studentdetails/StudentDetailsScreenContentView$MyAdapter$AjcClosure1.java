/*
 * Around closure that creates a view holder by calling MyAdapter.onCreateViewHolder with the
 * adapter, the parent ViewGroup, an int and the join point kept in its state.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$MyAdapter$AjcClosure1 extends AroundClosure {
   public StudentDetailsScreenContentView$MyAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // The int at index 2 is stored boxed, so Conversions.intValue unboxes it, and the created
      // holder is returned to whoever proceeds.
      return StudentDetailsScreenContentView.MyAdapter.onCreateViewHolder((StudentDetailsScreenContentView.MyAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
