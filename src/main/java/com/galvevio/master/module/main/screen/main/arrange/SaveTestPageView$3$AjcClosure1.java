/*
 * Closure given to the SafeAspectJ around advice for the confirm button; run takes the listener,
 * clicked view and join point from its state array and calls handleConfirmClick.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageView$3$AjcClosure1 extends AroundClosure {
   public SaveTestPageView$3$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView$3.handleConfirmClick((SaveTestPageView$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
