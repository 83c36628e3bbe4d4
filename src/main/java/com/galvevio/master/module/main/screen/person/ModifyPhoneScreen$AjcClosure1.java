/*
 * Closure that SafeAspectJ's around advice runs for ModifyPhoneScreen.createMainActionBar:
 * state[0] is the screen and state[1] is the JoinPoint, and run returns the action bar that
 * createActionBar builds.
 */
package com.galvevio.master.module.main.screen.person;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreen$AjcClosure1 extends AroundClosure {
  public ModifyPhoneScreen$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ModifyPhoneScreen screen = (ModifyPhoneScreen) state[0];
    return ModifyPhoneScreen.createActionBar(screen, (JoinPoint) state[1]);
  }
}
