/*
 * Closure that SafeAspectJ's around advice calls to bind a row; it unboxes the position from
 * state[2] and passes adapter, holder, position and join point to bindViewHolder, returning null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenAnswerSituation$ContentView$AnswerSituationAdapter$AjcClosure3 extends AroundClosure {
   public ScreenAnswerSituation$ContentView$AnswerSituationAdapter$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state indexes must match the array that onBindViewHolder builds: adapter, holder,
      // boxed position, join point.
      ScreenAnswerSituation.ContentView.AnswerSituationAdapter.bindViewHolder((ScreenAnswerSituation.ContentView.AnswerSituationAdapter)state[0],
            (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
