/*
 * Around-closure that, when run, calls CheckHomeworkView.initViews with the view and JoinPoint
 * stored in its constructor array.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // The values come from the constructor array, not from run's argument: the CheckHomeworkView
    // in slot 0, then the JoinPoint.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.CheckHomeworkView.initViews((MultiPagerItemArrangeNew.ContentView.CheckHomeworkView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
