/*
 * Lets an aspect replay a bind call of the time select adapter by invoking
 * onBindViewHolder_aroundBody2 with the captured holder, position and join point. Binding returns
 * nothing, so run yields null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$AjcClosure3 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 must be a RecyclerView.ViewHolder and slot 2 a boxed int. For example, a stored
      // Integer 3 becomes position 3 after Conversions.intValue.
      ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter.onBindViewHolder_aroundBody2((ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
