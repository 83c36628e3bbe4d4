/*
 * Captures one onBindViewHolder call of the class select adapter so around advice can replay it
 * through onBindViewHolder_aroundBody2. The binding produces no value, so run always answers null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$AjcClosure3 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 holds the RecyclerView.ViewHolder and slot 2 holds the boxed position, which
      // Conversions.intValue turns back into an int. A different order or a wrong type in these
      // slots would fail the cast before any binding happens.
      ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter.onBindViewHolder_aroundBody2((ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
