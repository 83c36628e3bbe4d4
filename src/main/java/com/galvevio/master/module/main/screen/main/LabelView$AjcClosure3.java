/*
 * Around-advice closure for LabelView.createButtonClose; run ignores args and hands the stored
 * label and join point to createButtonCloseBody.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LabelView$AjcClosure3 extends AroundClosure {
   public LabelView$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LabelView.createButtonCloseBody((LabelView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
