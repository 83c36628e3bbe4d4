/*
 * Wraps createMainActionBar's body for the around advice, where run unpacks the screen and join
 * point and returns what createMainActionBarAdvice gives.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewUserGuideRegisterScreen$MainActionBarClosure extends AroundClosure {
   public NewUserGuideRegisterScreen$MainActionBarClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NewUserGuideRegisterScreen screen = (NewUserGuideRegisterScreen)state[0];
      return NewUserGuideRegisterScreen.createMainActionBarAdvice(screen, (JoinPoint)state[1]);
   }
}
