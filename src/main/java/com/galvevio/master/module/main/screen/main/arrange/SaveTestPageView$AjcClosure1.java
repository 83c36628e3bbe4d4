/*
 * Closure for the initComponent around advice: run takes the page view and join point from its
 * state array and calls buildLayout to build the view tree.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageView$AjcClosure1 extends AroundClosure {
   public SaveTestPageView$AjcClosure1(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView.buildLayout((SaveTestPageView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
