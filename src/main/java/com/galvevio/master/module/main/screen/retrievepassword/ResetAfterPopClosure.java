/*
 * Around-closure for leaving the screen: run passes the stored screen and join point to
 * resetAfterPop, which runs the base onAfterPop and then clears both password fields.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetAfterPopClosure extends AroundClosure {

  public ResetAfterPopClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPasswordScreen.resetAfterPop((ModifyPasswordScreen) state[0], (JoinPoint) state[1]);
    return null;
  }
}
