/*
 * Closure the around advice runs for ModifyPhoneScreen.onAfterPop; it unpacks the screen and the
 * JoinPoint from state, calls resetAfterPop and returns null because the method is void.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreen$AjcClosure5 extends AroundClosure {
  public ModifyPhoneScreen$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPhoneScreen screen = (ModifyPhoneScreen) state[0];
    ModifyPhoneScreen.resetAfterPop(screen, (JoinPoint) state[1]);
    return null;
  }
}
