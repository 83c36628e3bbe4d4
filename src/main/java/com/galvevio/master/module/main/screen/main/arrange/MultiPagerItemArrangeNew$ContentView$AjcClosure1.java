/*
 * Around-closure that, when run, calls ContentView.buildViews with the content view and JoinPoint
 * held in its constructor array.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.buildViews((MultiPagerItemArrangeNew.ContentView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
