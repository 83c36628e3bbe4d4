/*
 * Around-closure that, when run, calls the head title click listener's jumpToTeacherMessageList
 * using the three-slot array it was built with.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$HeadTitleView$1$AjcClosure1 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$HeadTitleView$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // run ignores its argument; the slots must hold the listener, the clicked View and the
    // JoinPoint, in that order.
    Object[] state = this.state;
    MultiPagerItemArrangeNew$ContentView$HeadTitleView$1.jumpToTeacherMessageList((MultiPagerItemArrangeNew$ContentView$HeadTitleView$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
