/*
 * Carries a pending onBindViewHolder call into bindHolder for the SafeAspectJ advice. The state
 * order is adapter, holder, boxed position, join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailPagerView$StudentDetailAdapter$AjcClosure3 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue turns the boxed position back into the int index that bindHolder uses
      // to pick the student.
      StudentDetailPagerView.StudentDetailAdapter.bindHolder((StudentDetailPagerView.StudentDetailAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
