/*
 * Around closure for onAfterPop: run casts state[0] to the item and state[1] to the JoinPoint,
 * calls afterPopAdvice, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemResource$AfterPopClosure extends AroundClosure {

  public MultiPagerItemResource$AfterPopClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MultiPagerItemResource.afterPopAdvice((MultiPagerItemResource) state[0],(JoinPoint) state[1]);
    return null;
  }
}
