/*
 * Lets the SafeAspectJ advice run buildViewHolder for onCreateViewHolder. It returns the holder
 * that method builds, which becomes the advice's result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentDetailPagerView$StudentDetailAdapter$AjcClosure1 extends AroundClosure {
   public StudentDetailPagerView$StudentDetailAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      // The view type travels boxed by Conversions.intObject and Conversions.intValue unboxes it,
      // so slot 2 must hold that Integer.
      return StudentDetailPagerView.StudentDetailAdapter.buildViewHolder((StudentDetailPagerView.StudentDetailAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
