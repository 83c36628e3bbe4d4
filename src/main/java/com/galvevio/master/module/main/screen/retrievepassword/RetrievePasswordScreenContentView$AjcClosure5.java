/*
 * Closure for hidePhoneNumber: run passes the view and join point from the state array to
 * clearPhoneField, which unlocks and empties the phone field, and returns null.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreenContentView$AjcClosure5 extends AroundClosure {
  public RetrievePasswordScreenContentView$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RetrievePasswordScreenContentView.clearPhoneField((RetrievePasswordScreenContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
