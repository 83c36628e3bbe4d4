/*
 * Carries the InputView and its join point so the SafeAspectJ around advice can run buildViews,
 * which creates and lays out the child views.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* compiled from: InputView.java */
public class InputView$AjcClosure1 extends AroundClosure {
   public InputView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      InputView.buildViews((InputView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
