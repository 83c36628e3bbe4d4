/*
 * Carries a click from a class-list item holder's listener to its static handleClick, so the
 * around aspect controls when the click logic runs. The state array is the one that onClick
 * builds.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indices follow the array built in the listener's onClick, which is {this, v,
      // joinPoint}. Index 0 is the listener, index 1 is the clicked View and index 2 is the join
      // point.
      ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1.handleClick((ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
