/*
 * Around-closure that, when run, calls MultiPagerItemArrangeNew.onShowPage using the argument
 * array it was built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // run ignores its own argument, and state is the constructor array laid out as target then
    // JoinPoint.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.onShowPage((MultiPagerItemArrangeNew)state[0], (JoinPoint)state[1]);
    return null;
  }
}
