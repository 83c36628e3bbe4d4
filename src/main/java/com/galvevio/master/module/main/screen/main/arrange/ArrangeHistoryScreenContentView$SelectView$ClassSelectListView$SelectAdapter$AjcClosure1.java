/*
 * Packages the arguments of the class select adapter's onCreateViewHolder so an aspect can invoke
 * onCreateViewHolder_aroundBody0 through run. The created holder returns as an Object, and run
 * declares Throwable so any failure reaches the advice.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // The four slots are the adapter, the parent ViewGroup, a boxed int and the JoinPoint.
      // Conversions.intValue unboxes slot 2, so it must hold an Integer-compatible value for the
      // int parameter.
      return ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter.onCreateViewHolder_aroundBody0((ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
