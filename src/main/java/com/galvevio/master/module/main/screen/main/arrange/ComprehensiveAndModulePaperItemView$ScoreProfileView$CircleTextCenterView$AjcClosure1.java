/*
 * Around-closure that lets the around advice build a score ring's ring and centre text. run passes
 * the stored ring view and join point to CircleTextCenterView.buildComponents.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComprehensiveAndModulePaperItemView$ScoreProfileView$CircleTextCenterView$AjcClosure1 extends AroundClosure {
   public ComprehensiveAndModulePaperItemView$ScoreProfileView$CircleTextCenterView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView view = (ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView)state[0];
      // The ring must exist by the time this returns, because setDefaultState reads ringView and
      // centerText right after.
      ComprehensiveAndModulePaperItemView.ScoreProfileView.CircleTextCenterView.buildComponents(view, (JoinPoint)state[1]);
      return null;
   }
}
