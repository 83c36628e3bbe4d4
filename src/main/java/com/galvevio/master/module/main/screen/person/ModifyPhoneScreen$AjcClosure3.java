/*
 * Closure the around advice runs for ModifyPhoneScreen.createContentContainer; it unpacks the
 * screen and the JoinPoint from state in that order, returns the content view from
 * buildContentView and lets any Throwable propagate.
 */
package com.galvevio.master.module.main.screen.person;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreen$AjcClosure3 extends AroundClosure {
  public ModifyPhoneScreen$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ModifyPhoneScreen screen = (ModifyPhoneScreen) state[0];
    return ModifyPhoneScreen.buildContentView(screen, (JoinPoint) state[1]);
  }
}
