/*
 * Around-advice closure for the region row's layout build: run passes the row and join point,
 * stored at indexes 0 and 1, to buildLayout and returns null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegionSelectItemView$AjcClosure1 extends AroundClosure {
   public RegionSelectItemView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RegionSelectItemView.buildLayout((RegionSelectItemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
