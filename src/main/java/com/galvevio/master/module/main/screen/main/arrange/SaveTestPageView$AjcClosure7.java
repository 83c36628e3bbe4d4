/*
 * Closure for the onRefreshComplete around advice: run passes the page view and join point from
 * its state array to completeRefresh, which stops the list's refresh only while one is running.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageView$AjcClosure7 extends AroundClosure {
   public SaveTestPageView$AjcClosure7(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView.completeRefresh((SaveTestPageView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
