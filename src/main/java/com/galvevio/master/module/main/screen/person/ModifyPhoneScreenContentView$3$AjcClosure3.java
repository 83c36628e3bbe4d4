/*
 * Closure the around advice runs for the countdown's onFinish; it unpacks the timer and the
 * JoinPoint from state, calls restoreVerifyButton and returns null because onFinish is void.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreenContentView$3$AjcClosure3 extends AroundClosure {
  public ModifyPhoneScreenContentView$3$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPhoneScreenContentView$3 timer = (ModifyPhoneScreenContentView$3) state[0];
    ModifyPhoneScreenContentView$3.restoreVerifyButton(timer, (JoinPoint) state[1]);
    return null;
  }
}
