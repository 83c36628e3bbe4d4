/*
 * Around-advice closure for the adapter's onCreateViewHolder: run takes the adapter, parent, boxed
 * view type and join point packed by the caller, unboxes the view type with Conversions.intValue,
 * and returns the holder that createItemViewHolder builds.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProvinceListView$ProvinceAdapter$AjcClosure1 extends AroundClosure {
   public ProvinceListView$ProvinceAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return ProvinceListView.ProvinceAdapter.createItemViewHolder((ProvinceListView.ProvinceAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
