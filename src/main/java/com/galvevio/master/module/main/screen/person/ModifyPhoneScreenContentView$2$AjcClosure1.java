/*
 * Closure the around advice runs for the submit button's onClick; it unpacks the listener, the
 * clicked View and the JoinPoint from state in that order, calls submitPhoneChange and returns
 * null.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreenContentView$2$AjcClosure1 extends AroundClosure {
  public ModifyPhoneScreenContentView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPhoneScreenContentView$2 listener = (ModifyPhoneScreenContentView$2) state[0];
    View v = (View) state[1];
    ModifyPhoneScreenContentView$2.submitPhoneChange(listener, v, (JoinPoint) state[2]);
    return null;
  }
}
