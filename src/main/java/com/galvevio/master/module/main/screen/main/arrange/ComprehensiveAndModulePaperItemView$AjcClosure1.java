/*
 * Around-closure that lets the around advice run the paper item's view construction. run passes
 * the stored item view and join point to the static buildComponents.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComprehensiveAndModulePaperItemView$AjcClosure1 extends AroundClosure {
   public ComprehensiveAndModulePaperItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      ComprehensiveAndModulePaperItemView view = (ComprehensiveAndModulePaperItemView)state[0];
      // Any Throwable from building the views propagates out of run, to initComponent's catch.
      ComprehensiveAndModulePaperItemView.buildComponents(view, (JoinPoint)state[1]);
      return null;
   }
}
