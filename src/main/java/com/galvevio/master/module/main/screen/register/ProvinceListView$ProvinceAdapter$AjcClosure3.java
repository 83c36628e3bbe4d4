/*
 * Around-advice closure for the adapter's onBindViewHolder: run unboxes the position at index 2,
 * passes adapter, holder, position and join point to bindItemViewHolder, and returns null; its
 * indexes must match the array built in onBindViewHolder.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProvinceListView$ProvinceAdapter$AjcClosure3 extends AroundClosure {
   public ProvinceListView$ProvinceAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ProvinceListView.ProvinceAdapter.bindItemViewHolder((ProvinceListView.ProvinceAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
