/*
 * Around closure for onLeave: run casts state[0] to the item and state[1] to the JoinPoint, calls
 * leaveAdvice, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemResource$LeaveClosure extends AroundClosure {

  public MultiPagerItemResource$LeaveClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MultiPagerItemResource.leaveAdvice((MultiPagerItemResource) state[0],(JoinPoint) state[1]);
    return null;
  }
}
