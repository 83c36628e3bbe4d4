/*
 * Closure for the error path. State holds the subscriber, the throwable and the join point in that
 * order, matching how onError builds the array.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$3$AjcClosure3 extends AroundClosure { 
  public MainController$3$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$3.handleErrorTip((MainController$3) state[0],(Throwable) state[1],(JoinPoint) state[2]);
    return null;  }
}
