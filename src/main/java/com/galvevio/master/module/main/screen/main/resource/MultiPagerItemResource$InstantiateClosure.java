/*
 * Around closure for onInstantiate: run unpacks the item and JoinPoint from state indexes 0 and 1,
 * calls instantiateAdvice, and returns null because the method is void.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemResource$InstantiateClosure extends AroundClosure {

  public MultiPagerItemResource$InstantiateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MultiPagerItemResource.instantiateAdvice((MultiPagerItemResource) state[0],(JoinPoint) state[1]);
    return null;
  }
}
