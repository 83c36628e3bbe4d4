/*
 * Around-advice closure for getArrowIcon: run reads the row and join point from its state array
 * and returns fetchArrowIcon's ImageView as the advice result.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegionSelectItemView$AjcClosure5 extends AroundClosure {
   public RegionSelectItemView$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RegionSelectItemView.fetchArrowIcon((RegionSelectItemView)state[0], (JoinPoint)state[1]);
   }
}
