/*
 * Around closure for onRNBackPressed: run casts state[0] to the item and state[1] to its
 * JoinPoint, then calls rnBackPressedAdvice and boxes its boolean result for the aspect.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemResource$RnBackPressedClosure extends AroundClosure {

  public MultiPagerItemResource$RnBackPressedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(MultiPagerItemResource.rnBackPressedAdvice((MultiPagerItemResource) state[0],(JoinPoint) state[1]));
  }
}
