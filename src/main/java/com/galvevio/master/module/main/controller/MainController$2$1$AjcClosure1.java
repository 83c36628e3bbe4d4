/*
 * Closure run by the around advice: it casts state entries back to the runnable and its join
 * point, then calls the token-overdue logout body.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$2$1$AjcClosure1 extends AroundClosure { 
  public MainController$2$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$2$1.logoutOnTokenOverdue((MainController$2$1) state[0],(JoinPoint) state[1]);
    return null;  }
}
