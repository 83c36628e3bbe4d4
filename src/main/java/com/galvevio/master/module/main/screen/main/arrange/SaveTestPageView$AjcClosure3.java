/*
 * Closure for the onReturnTop around advice: run passes the page view and join point from its
 * state array to returnToTop, which ends any running refresh.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageView$AjcClosure3 extends AroundClosure {
   public SaveTestPageView$AjcClosure3(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView.returnToTop((SaveTestPageView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
