/*
 * Closure for the empty-class tap. run ignores its args and reads the stored state, casting slot 0
 * to the listener, slot 1 to the View and slot 2 to the JoinPoint, then calls handleClick and
 * returns null.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1$AjcClosure1 extends AroundClosure {
   public MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1.handleClick((MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
