/*
 * Wraps initComponent's body for the around advice, where run casts state[0] back to the content
 * view and state[1] to the join point, then builds the layout through buildContentLayout.
 */
package com.galvevio.master.module.main.screen.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewUserGuideRegisterScreen$ContentView$InitComponentClosure extends AroundClosure {
   public NewUserGuideRegisterScreen$ContentView$InitComponentClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) throws Throwable {
      Object[] state = this.state;
      NewUserGuideRegisterScreen.ContentView contentView = (NewUserGuideRegisterScreen.ContentView)state[0];
      NewUserGuideRegisterScreen.ContentView.buildContentLayout(contentView, (JoinPoint)state[1]);
      return null;
   }
}
