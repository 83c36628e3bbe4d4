/*
 * Around-closure for the content area: run passes the screen and join point it was built with to
 * createContentView and returns the new ContentView.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentViewClosure extends AroundClosure {

  public CreateContentViewClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    return ModifyPasswordScreen.createContentView((ModifyPasswordScreen) state[0], (JoinPoint) state[1]);
  }
}
