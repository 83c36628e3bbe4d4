/*
 * Closure the around advice runs for the get-code button's onClick: state holds the listener, the
 * clicked View and the JoinPoint in that order, and run forwards them to requestVerifyCode.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreenContentView$1$AjcClosure1 extends AroundClosure {
  public ModifyPhoneScreenContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPhoneScreenContentView$1 listener = (ModifyPhoneScreenContentView$1) state[0];
    View v = (View) state[1];
    ModifyPhoneScreenContentView$1.requestVerifyCode(listener, v, (JoinPoint) state[2]);
    return null;
  }
}
