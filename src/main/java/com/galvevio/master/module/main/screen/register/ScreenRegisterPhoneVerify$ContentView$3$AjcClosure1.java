/*
 * Closure for the next button's click: the state holds the listener at slot 0, the clicked view at
 * slot 1 and the join point at slot 2. It passes them to handleNextClick and returns null for the
 * void handler.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterPhoneVerify$ContentView$3$AjcClosure1 extends AroundClosure {
  public ScreenRegisterPhoneVerify$ContentView$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify$ContentView$3 listener = (ScreenRegisterPhoneVerify$ContentView$3)state[0];
    JoinPoint point = (JoinPoint)state[2];
    ScreenRegisterPhoneVerify$ContentView$3.handleNextClick(listener, (View)state[1], point);
    return null;
  }
}
