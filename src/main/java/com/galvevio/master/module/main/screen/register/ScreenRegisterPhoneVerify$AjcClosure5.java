/*
 * Closure that the around advice calls to run the screen's pop handling: it passes the screen from
 * state slot 0 and the join point from slot 1 to resetOnAfterPop, and returns null because that
 * work has no result.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterPhoneVerify$AjcClosure5 extends AroundClosure {
  public ScreenRegisterPhoneVerify$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify screen = (ScreenRegisterPhoneVerify)state[0];
    JoinPoint point = (JoinPoint)state[1];
    ScreenRegisterPhoneVerify.resetOnAfterPop(screen, point);
    return null;
  }
}
