/*
 * Closure for the countdown timer's tick: the state holds the timer at slot 0, the remaining
 * milliseconds boxed at slot 1 and the join point at slot 2. It unboxes the long with
 * Conversions.longValue, calls updateCountdownText, and returns null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenRegisterPhoneVerify$ContentView$4$AjcClosure1 extends AroundClosure {
  public ScreenRegisterPhoneVerify$ContentView$4$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify$ContentView$4 timer = (ScreenRegisterPhoneVerify$ContentView$4)state[0];
    JoinPoint point = (JoinPoint)state[2];
    ScreenRegisterPhoneVerify$ContentView$4.updateCountdownText(timer, Conversions.longValue(state[1]), point);
    return null;
  }
}
