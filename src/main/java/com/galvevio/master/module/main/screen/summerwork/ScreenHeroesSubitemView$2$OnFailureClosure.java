/*
 * Around-advice closure for avatar load failures: run unpacks the saved state and calls
 * onFailureBody.
 */
package com.galvevio.master.module.main.screen.summerwork;

import com.facebook.datasource.DataSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesSubitemView$2$OnFailureClosure extends AroundClosure {
   public ScreenHeroesSubitemView$2$OnFailureClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order must match the array built in onFailureImpl: subscriber, data source, then join
      // point.
      ScreenHeroesSubitemView$2.onFailureBody((ScreenHeroesSubitemView$2)state[0], (DataSource)state[1], (JoinPoint)state[2]);
      return null;
   }
}
