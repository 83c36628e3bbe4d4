/*
 * Around-closure that, when run, calls ContentView.sendRefreshMessage with the content view and
 * JoinPoint taken from its constructor array.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$AjcClosure5 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$AjcClosure5(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // run's argument is unused; slot 0 must be the ContentView and slot 1 the JoinPoint.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.sendRefreshMessage((MultiPagerItemArrangeNew.ContentView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
