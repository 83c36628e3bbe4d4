/*
 * Closure for the failure path. The error code travels boxed in state, and Conversions.intValue
 * unboxes it before the failure body receives the listener, code, message and join point.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainController$4$AjcClosure3 extends AroundClosure { 
  public MainController$4$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$4.handlePaperFailure((MainController$4) state[0],Conversions.intValue(state[1]),(String) state[2],(JoinPoint) state[3]);
    return null;  }
}
