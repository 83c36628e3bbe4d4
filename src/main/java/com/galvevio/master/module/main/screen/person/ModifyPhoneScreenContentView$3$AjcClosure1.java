/*
 * Closure the around advice runs for the countdown's onTick. state[0] is the timer, state[1] the
 * boxed remaining milliseconds (unboxed with Conversions.longValue) and state[2] the JoinPoint;
 * run passes them to updateCountDownText.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ModifyPhoneScreenContentView$3$AjcClosure1 extends AroundClosure {
  public ModifyPhoneScreenContentView$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPhoneScreenContentView$3 timer = (ModifyPhoneScreenContentView$3) state[0];
    long millisUntilFinished = Conversions.longValue(state[1]);
    ModifyPhoneScreenContentView$3.updateCountDownText(timer, millisUntilFinished, (JoinPoint) state[2]);
    return null;
  }
}
