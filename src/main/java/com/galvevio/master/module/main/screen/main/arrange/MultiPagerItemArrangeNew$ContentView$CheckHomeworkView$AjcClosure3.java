/*
 * Around-closure that, when run, calls CheckHomeworkView.onMoreClick with the view, the clicked
 * View and the JoinPoint from its constructor array.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure3 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure3(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // run ignores its argument; the slots must be CheckHomeworkView, clicked View and JoinPoint,
    // in that order.
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.CheckHomeworkView.onMoreClick((MultiPagerItemArrangeNew.ContentView.CheckHomeworkView)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
