/*
 * Closure for showPhoneNumber: run passes the view and the phone string from the state array to
 * maskPhoneNumber, which locks and masks the field, and returns null.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetrievePasswordScreenContentView$AjcClosure3 extends AroundClosure {
  public RetrievePasswordScreenContentView$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RetrievePasswordScreenContentView.maskPhoneNumber((RetrievePasswordScreenContentView) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
