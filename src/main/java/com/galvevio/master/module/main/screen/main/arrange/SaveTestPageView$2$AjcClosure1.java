/*
 * Closure given to the SafeAspectJ around advice for the cancel button; when the advice proceeds,
 * run takes the listener, clicked view and join point from its state array and calls
 * handleCancelClick.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageView$2$AjcClosure1 extends AroundClosure {
   public SaveTestPageView$2$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView$2.handleCancelClick((SaveTestPageView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
