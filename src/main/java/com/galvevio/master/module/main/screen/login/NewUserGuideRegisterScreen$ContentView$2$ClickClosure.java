/*
 * Wraps the login click for the around advice, where run unpacks the state array as listener,
 * clicked view and join point, and passes them to handleLoginClick.
 */
package com.galvevio.master.module.main.screen.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewUserGuideRegisterScreen$ContentView$2$ClickClosure extends AroundClosure {
   public NewUserGuideRegisterScreen$ContentView$2$ClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NewUserGuideRegisterScreen$ContentView$2.handleLoginClick((NewUserGuideRegisterScreen$ContentView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
