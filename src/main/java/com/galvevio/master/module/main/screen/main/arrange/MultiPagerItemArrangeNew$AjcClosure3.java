/*
 * Around-closure that, when run, calls MultiPagerItemArrangeNew.logOnLeave using the array it was
 * built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$AjcClosure3 extends AroundClosure {
  public MultiPagerItemArrangeNew$AjcClosure3(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // Slot 0 must hold the page instance and slot 1 its JoinPoint, or the casts throw
    // ClassCastException.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.logOnLeave((MultiPagerItemArrangeNew)state[0], (JoinPoint)state[1]);
    return null;
  }
}
