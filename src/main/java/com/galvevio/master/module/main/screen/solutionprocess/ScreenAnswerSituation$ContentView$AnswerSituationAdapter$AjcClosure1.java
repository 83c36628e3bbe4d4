/*
 * Closure that SafeAspectJ's around advice calls to create a view holder; it unboxes the view type
 * from state[2] and passes adapter, parent, type and join point to createViewHolder.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenAnswerSituation$ContentView$AnswerSituationAdapter$AjcClosure1 extends AroundClosure {
   public ScreenAnswerSituation$ContentView$AnswerSituationAdapter$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state indexes must match the array that onCreateViewHolder builds: adapter, parent,
      // boxed view type, join point.
      return ScreenAnswerSituation.ContentView.AnswerSituationAdapter.createViewHolder((ScreenAnswerSituation.ContentView.AnswerSituationAdapter)state[0],
            (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
