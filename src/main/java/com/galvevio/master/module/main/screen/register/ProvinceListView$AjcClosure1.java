/*
 * Around-advice closure for the list's component setup: run ignores its argument array and calls
 * setupComponents with the list and join point that initComponent stored at indexes 0 and 1.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProvinceListView$AjcClosure1 extends AroundClosure {
   public ProvinceListView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ProvinceListView.setupComponents((ProvinceListView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
