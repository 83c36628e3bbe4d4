/*
 * Lets the around advice run the adapter's static bindViewHolder. run ignores its args and takes
 * the adapter, holder, a boxed int and the join point from state, in that order.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$ClassesAdapter$AjcClosure3 extends AroundClosure {
   public PublishScreenContentView$ClassesAdapter$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      PublishScreenContentView.ClassesAdapter.bindViewHolder((PublishScreenContentView.ClassesAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      // bindViewHolder returns nothing, so run yields null.
      return null;
   }
}
