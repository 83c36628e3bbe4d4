/*
 * Closure run by the around advice: it casts its first state entry back to the subscriber and runs
 * the empty completion body.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$3$AjcClosure1 extends AroundClosure { 
  public MainController$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$3.handleCompleted((MainController$3) state[0],(JoinPoint) state[1]);
    return null;  }
}
