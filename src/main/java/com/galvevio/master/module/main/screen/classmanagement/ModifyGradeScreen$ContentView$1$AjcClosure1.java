/*
 * Closure for the selection listener's around advice: run unboxes the index from state with
 * Conversions.intValue, passes listener, index and join point to handleSelectAdvice, and returns
 * null since the wrapped method is void.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModifyGradeScreen$ContentView$1$AjcClosure1 extends AroundClosure {
   public ModifyGradeScreen$ContentView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyGradeScreen$ContentView$1.handleSelectAdvice((ModifyGradeScreen$ContentView$1)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
