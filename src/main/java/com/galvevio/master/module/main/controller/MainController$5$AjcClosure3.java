/*
 * Closure for the to-do failure path: it unboxes the error code with Conversions.intValue, then
 * passes it with the message and join point to the failure body.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MainController$5$AjcClosure3 extends AroundClosure { 
  public MainController$5$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$5.handleTodoFailure((MainController$5) state[0],Conversions.intValue(state[1]),(String) state[2],(JoinPoint) state[3]);
    return null;  }
}
