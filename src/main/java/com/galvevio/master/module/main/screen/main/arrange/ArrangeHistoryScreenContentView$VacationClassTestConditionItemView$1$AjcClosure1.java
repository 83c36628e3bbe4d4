/*
 * An around closure for the first click listener of VacationClassTestConditionItemView. run
 * unpacks the listener, the view and the join point and calls the listener's static handleClick.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indices mirror the array {this, v, joinPoint} built in the listener's onClick. A
      // mismatch would cause a ClassCastException before sendClickMessage is reached.
      ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1.handleClick((ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
