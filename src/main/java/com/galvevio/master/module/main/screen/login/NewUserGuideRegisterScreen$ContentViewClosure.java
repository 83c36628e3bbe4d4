/*
 * Wraps createContentContainer's body for the around advice, where run unpacks the screen and join
 * point and returns the view built by createContentViewAdvice.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewUserGuideRegisterScreen$ContentViewClosure extends AroundClosure {
   public NewUserGuideRegisterScreen$ContentViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NewUserGuideRegisterScreen screen = (NewUserGuideRegisterScreen)state[0];
      return NewUserGuideRegisterScreen.createContentViewAdvice(screen, (JoinPoint)state[1]);
   }
}
