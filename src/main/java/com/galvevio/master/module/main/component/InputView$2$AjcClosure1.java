/*
 * Lets the SafeAspectJ around advice run the clear-text action, unpacking listener, clicked view
 * and join point in the order InputView$2.onClick stored them.
 */
package com.galvevio.master.module.main.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: InputView.java */
public class InputView$2$AjcClosure1 extends AroundClosure {
   public InputView$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      InputView$2.clearText((InputView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
