/*
 * Lets the around advice run the adapter's static createViewHolder. run ignores its args and reads
 * the adapter, parent ViewGroup, an int and the join point from state.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PublishScreenContentView$ClassesAdapter$AjcClosure1 extends AroundClosure {
   public PublishScreenContentView$ClassesAdapter$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // state[2] is boxed and unboxed by Conversions.intValue. The created holder becomes the
      // advice's result.
      return PublishScreenContentView.ClassesAdapter.createViewHolder((PublishScreenContentView.ClassesAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
