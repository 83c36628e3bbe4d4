/*
 * Around-closure passing the screen and join point from its state array to aroundBody4. Its result
 * is returned directly, and any throwable escapes run as declared.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleSolutionProcessMarkScreen$AjcClosure5 extends AroundClosure {

   public SimpleSolutionProcessMarkScreen$AjcClosure5(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      return SimpleSolutionProcessMarkScreen.aroundBody4((SimpleSolutionProcessMarkScreen)state[0], (JoinPoint)state[1]);
   }
}
