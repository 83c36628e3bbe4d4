/*
 * Around-closure for a body taking an int and a View. State holds the screen, a boxed int, the
 * View and the join point, which run unpacks in that order for aroundBody6 before returning null.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleSolutionProcessMarkScreen$AjcClosure7 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure7(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SimpleSolutionProcessMarkScreen.aroundBody6((SimpleSolutionProcessMarkScreen)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
