/*
 * Around-advice closure for row construction: run unpacks the ItemView and join point stored at
 * indexes 0 and 1 by ItemView.initComponent and calls buildLayout with them.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProvinceListView$ItemView$AjcClosure1 extends AroundClosure {
   public ProvinceListView$ItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ProvinceListView.ItemView.buildLayout((ProvinceListView.ItemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
