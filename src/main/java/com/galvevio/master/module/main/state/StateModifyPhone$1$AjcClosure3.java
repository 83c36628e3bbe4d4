/*
 * Closure for the onError path; state[0] is the subscriber, state[1] the error and state[2] the
 * join point, matching the order onError packs them in.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateModifyPhone$1$AjcClosure3 extends AroundClosure {
  public StateModifyPhone$1$AjcClosure3(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateModifyPhone$1.handleError((StateModifyPhone$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
    return null;
  }
}
