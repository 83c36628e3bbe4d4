/*
 * Around-advice closure for getRegionName: run reads the row and join point from its state array
 * and returns fetchRegionName's TextView as the advice result.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegionSelectItemView$AjcClosure3 extends AroundClosure {
   public RegionSelectItemView$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RegionSelectItemView.fetchRegionName((RegionSelectItemView)state[0], (JoinPoint)state[1]);
   }
}
