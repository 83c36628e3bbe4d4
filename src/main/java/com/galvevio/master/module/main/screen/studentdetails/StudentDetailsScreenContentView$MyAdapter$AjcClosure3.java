/*
 * Around closure that binds a RecyclerView view holder by passing the adapter, the holder, an int
 * and the join point from its state to MyAdapter.onBindViewHolder.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailsScreenContentView$MyAdapter$AjcClosure3 extends AroundClosure {
   public StudentDetailsScreenContentView$MyAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // The int at index 2 arrives boxed and is unboxed with Conversions.intValue; run returns
      // null because the bound call has no result.
      StudentDetailsScreenContentView.MyAdapter.onBindViewHolder((StudentDetailsScreenContentView.MyAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
