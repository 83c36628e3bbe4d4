/*
 * Lets the around advice resume a subscriber's error handling by passing its stored arguments to
 * handleError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateStudentSelect$1$AjcClosure1 extends AroundClosure { public StateStudentSelect$1$AjcClosure1(Object[] args) { super(args); }

  /**
   * The state order matches the array that onError builds: subscriber, throwable, join point.
   */
  public Object run(Object[] args) { Object[] state = this.state; StateStudentSelect$1.handleError((StateStudentSelect$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
    return null; } }
