/*
 * Around-closure holding a class score row's click listener, the clicked view and the join point,
 * so the around advice can resume that row's click body through run.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1$AjcClosure1 extends AroundClosure {
   public ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots must stay in the order that the listener's onClick builds them.
      ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1.performClick((ComprehensiveAndModulePaperItemView$ClassScoreProfileView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
