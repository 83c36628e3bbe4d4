/*
 * Closure that runs when the around advice proceeds: it casts the state entries to the observer
 * and the join point, then runs the bad-network tip body.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainController$1$AjcClosure3 extends AroundClosure { 
  public MainController$1$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    MainController$1.showBadNetworkTip((MainController$1) state[0],(JoinPoint) state[1]);
    return null;  }
}
