/*
 * Closure for the content view's component setup: it takes the view from state slot 0 and the join
 * point from slot 1, and runs buildComponents. run declares Throwable because buildComponents
 * does.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterPhoneVerify$ContentView$AjcClosure1 extends AroundClosure {
  public ScreenRegisterPhoneVerify$ContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify.ContentView view = (ScreenRegisterPhoneVerify.ContentView)state[0];
    JoinPoint point = (JoinPoint)state[1];
    ScreenRegisterPhoneVerify.ContentView.buildComponents(view, point);
    return null;
  }
}
