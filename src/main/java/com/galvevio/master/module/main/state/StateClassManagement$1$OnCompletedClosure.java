/*
 * Around-advice closure for the semester-change observer's completion callback: run takes the
 * observer from state slot 0 and the join point from slot 1, calls onCompletedBody, and returns
 * null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$1$OnCompletedClosure extends AroundClosure {
  public StateClassManagement$1$OnCompletedClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    StateClassManagement$1.onCompletedBody((StateClassManagement$1)state[0], (JoinPoint)state[1]);
    return null;
  }
}
