/*
 * Around-closure that, when run, calls MultiPagerItemArrangeNew.logOnInstantiate using the array
 * it was built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$AjcClosure7 extends AroundClosure {
  public MultiPagerItemArrangeNew$AjcClosure7(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // The values come from the constructor array, not from run's argument: page first, then
    // JoinPoint.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.logOnInstantiate((MultiPagerItemArrangeNew)state[0], (JoinPoint)state[1]);
    return null;
  }
}
