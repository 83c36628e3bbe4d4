/*
 * Around-closure that, when run, calls CheckHomeworkView.onItemClickWithoutTeam with the adapter,
 * clicked view and position from its constructor array.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure5 extends AroundClosure {
  public MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure5(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The layout is CheckHomeworkView, BaseQuickAdapter, View, boxed position unboxed by
    // Conversions.intValue, then JoinPoint; a different order fails the casts.
    MultiPagerItemArrangeNew.ContentView.CheckHomeworkView.onItemClickWithoutTeam((MultiPagerItemArrangeNew.ContentView.CheckHomeworkView)state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
