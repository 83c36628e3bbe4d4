/*
 * Closure for the countdown timer's finish: it takes the timer from state slot 0 and the join
 * point from slot 1, calls enableVerifyButton, and returns null because onFinish is void.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterPhoneVerify$ContentView$4$AjcClosure3 extends AroundClosure {
  public ScreenRegisterPhoneVerify$ContentView$4$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify$ContentView$4 timer = (ScreenRegisterPhoneVerify$ContentView$4)state[0];
    JoinPoint point = (JoinPoint)state[1];
    ScreenRegisterPhoneVerify$ContentView$4.enableVerifyButton(timer, point);
    return null;
  }
}
