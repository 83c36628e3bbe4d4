/*
 * Closure the around advice runs for ModifyPhoneScreenContentView.initComponent; it unpacks the
 * view and the JoinPoint from state, calls buildComponents and lets any Throwable from building
 * the views propagate.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneScreenContentView$AjcClosure1 extends AroundClosure {
  public ModifyPhoneScreenContentView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ModifyPhoneScreenContentView view = (ModifyPhoneScreenContentView) state[0];
    ModifyPhoneScreenContentView.buildComponents(view, (JoinPoint) state[1]);
    return null;
  }
}
