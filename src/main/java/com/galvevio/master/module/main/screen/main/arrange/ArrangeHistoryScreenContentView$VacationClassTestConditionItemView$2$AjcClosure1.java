/*
 * Holds a click on the second listener of VacationClassTestConditionItemView so that around advice
 * can run it. run forwards the listener, the view and the join point to the static onClickBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2$AjcClosure1 extends AroundClosure {
   public ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] must be the second listener, state[1] the clicked View and state[2] the
      // JoinPoint. run discards any outcome and returns null.
      ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2.onClickBody((ArrangeHistoryScreenContentView$VacationClassTestConditionItemView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
