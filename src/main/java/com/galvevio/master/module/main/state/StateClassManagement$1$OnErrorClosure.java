/*
 * Around-advice closure for the semester-change observer's error callback: run casts state slots
 * 0, 1 and 2 to observer, throwable and join point, passes them to onErrorBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$1$OnErrorClosure extends AroundClosure {
  public StateClassManagement$1$OnErrorClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    StateClassManagement$1.onErrorBody((StateClassManagement$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
