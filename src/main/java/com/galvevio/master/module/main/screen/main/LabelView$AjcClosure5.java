/*
 * Around-advice closure for LabelView.getButtonClose; run ignores args and returns the close icon
 * that getButtonCloseBody reads from the stored label.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LabelView$AjcClosure5 extends AroundClosure {
   public LabelView$AjcClosure5(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return LabelView.getButtonCloseBody((LabelView)state[0], (JoinPoint)state[1]);
   }
}
