/*
 * Closure the around advice runs for onCompleted: it casts its captured state back to the
 * subscriber and join point and calls handleCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateModifyPhone$1$AjcClosure1 extends AroundClosure {
  public StateModifyPhone$1$AjcClosure1(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateModifyPhone$1.handleCompleted((StateModifyPhone$1) state[0], (JoinPoint) state[1]);
    return null;
  }
}
