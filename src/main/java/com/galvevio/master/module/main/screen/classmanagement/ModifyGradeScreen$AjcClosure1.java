/*
 * Wraps the action-bar build as an around-advice closure: run reads the screen and join point
 * stored in state and returns what buildMainActionBar makes from them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyGradeScreen$AjcClosure1 extends AroundClosure {
   public ModifyGradeScreen$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ModifyGradeScreen.buildMainActionBar((ModifyGradeScreen)state[0], (JoinPoint)state[1]);
   }
}
