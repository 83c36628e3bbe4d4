/*
 * Around-closure that, when run, calls MultiPagerItemArrangeNew.refreshContent using the array it
 * was built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$AjcClosure9 extends AroundClosure {
  public MultiPagerItemArrangeNew$AjcClosure9(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // run ignores its argument, and state holds the page in slot 0 and the JoinPoint in slot 1.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.refreshContent((MultiPagerItemArrangeNew)state[0], (JoinPoint)state[1]);
    return null;
  }
}
