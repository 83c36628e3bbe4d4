/*
 * Around-closure that lets the around advice build a score row's views. run passes the stored row
 * and join point to the static ScoreProfileView.buildComponents.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComprehensiveAndModulePaperItemView$ScoreProfileView$AjcClosure1 extends AroundClosure {
   public ComprehensiveAndModulePaperItemView$ScoreProfileView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ComprehensiveAndModulePaperItemView.ScoreProfileView view = (ComprehensiveAndModulePaperItemView.ScoreProfileView)state[0];
      // Any Throwable from building the views propagates out of run, to the row's initComponent
      // catch.
      ComprehensiveAndModulePaperItemView.ScoreProfileView.buildComponents(view, (JoinPoint)state[1]);
      return null;
   }
}
