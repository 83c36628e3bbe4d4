/*
 * Bridges an item click in the time select list to the listener's static handleClick through an
 * around closure. The aspect decides when run fires.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots follow onClick's array {this, v, joinPoint}. Index 0 is cast to the listener,
      // index 1 to the clicked View and index 2 to the JoinPoint.
      ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1.handleClick((ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
