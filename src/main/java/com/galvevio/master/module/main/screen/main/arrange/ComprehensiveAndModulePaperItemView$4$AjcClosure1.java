/*
 * Around-closure holding the arrange-button click listener, the clicked view and the join point,
 * so the around advice can resume the button's click body through run.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComprehensiveAndModulePaperItemView$4$AjcClosure1 extends AroundClosure {
   public ComprehensiveAndModulePaperItemView$4$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots must stay in the order that onClick builds them.
      ComprehensiveAndModulePaperItemView$4.performClick((ComprehensiveAndModulePaperItemView$4)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
