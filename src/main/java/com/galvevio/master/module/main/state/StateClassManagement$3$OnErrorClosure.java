/*
 * Around-advice closure for the student-list subscriber's error callback: run casts state slots 0,
 * 1 and 2 to subscriber, throwable and join point, calls onErrorBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$3$OnErrorClosure extends AroundClosure {
  public StateClassManagement$3$OnErrorClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    StateClassManagement$3.onErrorBody((StateClassManagement$3)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
