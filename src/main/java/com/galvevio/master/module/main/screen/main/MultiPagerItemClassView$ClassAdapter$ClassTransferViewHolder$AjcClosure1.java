/*
 * Closure for the transfer header tap. run ignores its args and reads the stored state, casting
 * slot 0 to the holder, slot 1 to the View and slot 2 to the JoinPoint, then calls the holder's
 * static onTransferHeaderClick and returns null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$ClassTransferViewHolder$AjcClosure1 extends AroundClosure {
   public MultiPagerItemClassView$ClassAdapter$ClassTransferViewHolder$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      MultiPagerItemClassView.ClassAdapter.ClassTransferViewHolder.onTransferHeaderClick((MultiPagerItemClassView.ClassAdapter.ClassTransferViewHolder)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
