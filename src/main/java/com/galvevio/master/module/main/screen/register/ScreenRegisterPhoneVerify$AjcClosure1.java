/*
 * Closure that the aspect's around advice calls to run the real action-bar builder: it takes the
 * screen from slot 0 and the join point from slot 1 of its state, then returns
 * buildMainActionBar's result.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenRegisterPhoneVerify$AjcClosure1 extends AroundClosure {
  public ScreenRegisterPhoneVerify$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify screen = (ScreenRegisterPhoneVerify)state[0];
    JoinPoint point = (JoinPoint)state[1];
    return ScreenRegisterPhoneVerify.buildMainActionBar(screen, point);
  }
}
