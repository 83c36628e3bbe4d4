/*
 * Closure the around advice runs for changePhone: it casts its captured state back to the
 * StateModifyPhone instance, the verify code and the join point, and calls doChangePhone.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateModifyPhone$AjcClosure1 extends AroundClosure {
  public StateModifyPhone$AjcClosure1(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateModifyPhone.doChangePhone((StateModifyPhone) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
