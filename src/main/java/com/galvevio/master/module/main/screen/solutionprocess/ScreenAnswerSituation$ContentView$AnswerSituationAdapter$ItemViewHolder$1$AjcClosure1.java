/*
 * Closure that SafeAspectJ's around advice calls when an answer card is tapped, passing the
 * captured listener, clicked view and join point to recordItemClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1$AjcClosure1 extends AroundClosure {
   public ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1.recordItemClick((ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1)state[0],
            (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
