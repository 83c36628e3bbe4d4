/*
 * Around-advice closure for LabelView.initComponent: the state array holds the label and its join
 * point, and run passes both to configureView, ignoring args.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LabelView$AjcClosure1 extends AroundClosure {
   public LabelView$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      LabelView.configureView((LabelView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
