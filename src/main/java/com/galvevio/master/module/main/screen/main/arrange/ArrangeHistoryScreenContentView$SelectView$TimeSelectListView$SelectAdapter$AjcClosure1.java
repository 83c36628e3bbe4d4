/*
 * Holds one onCreateViewHolder call of the time select adapter for around advice. run replays it
 * through onCreateViewHolder_aroundBody0 and returns the created holder as an Object.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // The slots are the adapter, the parent ViewGroup, a boxed view type and the JoinPoint.
      // Conversions.intValue unboxes slot 2. The throws Throwable clause lets any failure of the
      // body pass unchanged to the advice.
      return ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter.onCreateViewHolder_aroundBody0((ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
