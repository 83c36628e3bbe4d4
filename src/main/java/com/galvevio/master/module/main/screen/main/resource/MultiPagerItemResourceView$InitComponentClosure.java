/*
 * Around closure for initComponent: run unpacks the view and JoinPoint from state and calls
 * initComponentAdvice to build the children. Any Throwable propagates to the view's constructor.
 */
package com.galvevio.master.module.main.screen.main.resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemResourceView$InitComponentClosure extends AroundClosure {

  public MultiPagerItemResourceView$InitComponentClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    MultiPagerItemResourceView.initComponentAdvice((MultiPagerItemResourceView) state[0],(JoinPoint) state[1]);
    return null;
  }
}
