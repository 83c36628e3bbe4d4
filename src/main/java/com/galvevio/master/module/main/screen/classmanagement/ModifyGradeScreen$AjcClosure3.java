/*
 * Around-advice closure for content creation: run casts the two stored state entries back to the
 * screen and join point and returns buildContentView's view group, letting its Throwable pass
 * through.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyGradeScreen$AjcClosure3 extends AroundClosure {
   public ModifyGradeScreen$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      return ModifyGradeScreen.buildContentView((ModifyGradeScreen)state[0], (JoinPoint)state[1]);
   }
}
